/*
 * Walks every inventory slot of a player, hands stacks tagged keep_on_death to method_69131, then
 * overwrites each slot with class_1799.field_8037.
 */
package com.github.renrezo.bringin.util;

import com.github.renrezo.bringin.tags.ItemTags;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ServerPlayerHelper {
    public static void cleanInventoryWithoutReward(class_3222 serverPlayer) {
        for (int i = 0; i < serverPlayer.method_31548().method_5439(); i++) {
            class_1799 itemStack = serverPlayer.method_31548().method_5438(i);
            if (itemStack.method_31573(ItemTags.KEEP_ON_DEATH)) {
                // Called before the slot is overwritten, while itemStack still refers to the stack
                // taken from it.
                serverPlayer.method_69131(itemStack);
            }
            // Runs for every slot, tagged or not, so no stack stays in the inventory.
            serverPlayer.method_31548().method_5447(i, class_1799.field_8037);
        }
    }
}
