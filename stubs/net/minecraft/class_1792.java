// Stand-in for Minecraft's Item, with the tags bound to it.
package net.minecraft;

import java.util.List;

public class class_1792 {
    /**
     * Tags held on the item, unlike Minecraft.
     */
    final List<class_6862<class_1792>> tags;

    public class_1792(class_6862<class_1792>... tags) {
        this.tags = List.of(tags);
    }
}
