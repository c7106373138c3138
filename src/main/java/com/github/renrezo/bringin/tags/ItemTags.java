/*
 * Declares the two item tag keys the mod checks, each built by bind in the mod's own namespace, so
 * bind("bring_in") yields a key for bringin:bring_in.
 */
package com.github.renrezo.bringin.tags;

import com.github.renrezo.bringin.BringIn;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ItemTags {
    public static final class_6862<class_1792> BRING_IN = bind("bring_in");
    public static final class_6862<class_1792> KEEP_ON_DEATH = bind("keep_on_death");

    private static class_6862<class_1792> bind(String id) {
        // The registry key class_7924.field_41197 is paired with the identifier, so a tag is
        // looked up under that registry only.
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(BringIn.MOD_ID, id));
    }
}
