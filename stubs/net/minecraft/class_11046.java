// Stand-in for Minecraft's player stash.
package net.minecraft;

public class class_11046 extends class_1263 {
    public class_11046(int size) {
        super(size);
    }
}
