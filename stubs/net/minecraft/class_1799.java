// Stand-in for Minecraft's ItemStack.
package net.minecraft;

/**
 * Record equality compares items, unlike ItemStack's identity equality.
 */
public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(new class_1792());

    public boolean method_31573(class_6862<class_1792> tag) {
        return this.item.tags.contains(tag);
    }
}
