// Stand-in for Minecraft's Eye of Exit item.
package net.minecraft;

public class class_11047 {
}
