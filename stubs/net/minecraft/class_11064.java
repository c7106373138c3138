// Stand-in for Minecraft's mine travelling block.
package net.minecraft;

public class class_11064 {
}
