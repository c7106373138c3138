// Stand-in for Minecraft's Container.
package net.minecraft;

import java.util.Arrays;

/**
 * A concrete array-backed class here; Container is an interface.
 */
public class class_1263 {
    private final class_1799[] slots;

    public class_1263(int size) {
        this.slots = new class_1799[size];
        this.method_5448();
    }

    public int method_5439() {
        return this.slots.length;
    }

    public class_1799 method_5438(int slot) {
        return this.slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        this.slots[slot] = stack;
    }

    public void method_5448() {
        Arrays.fill(this.slots, class_1799.field_8037);
    }
}
