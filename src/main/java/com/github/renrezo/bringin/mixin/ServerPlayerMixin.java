/*
 * Changes how class_3222 moves stacks between its inventory and the shadowed container
 * field_58301. Going in, the stash is cleared and every stack lacking the bring_in tag moves into
 * it at the same slot index. Going out, each element of the list is fed to method_69448.
 */
package com.github.renrezo.bringin.mixin;

import com.github.renrezo.bringin.tags.ItemTags;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_11046;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin extends class_1657 {
    /**
     * Shadowed so the injected code can read and write the stash held by class_3222 itself.
     */
    @Shadow
    private class_11046 field_58301;

    /**
     * Required only because the mixin extends class_1657, whose constructor takes these arguments.
     */
    public ServerPlayerMixin(class_1937 level, class_2338 pos, float yRot, GameProfile gameProfile) {
        super(level, pos, yRot, gameProfile);
    }

    /**
     * Only the consumer is replaced; the list that method_69137 iterates is left as is.
     */
    @Redirect(method = "method_69137", at = @At(value = "INVOKE", target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"))
    public void swapInventoryToHub(List<class_1799> inventory, Consumer<? extends class_1799> action) {
        inventory.forEach(this::method_69448);
    }


    // Items tagged bring_in stay in the inventory; everything else is moved to the stash.
    @Inject(method = "method_69139", at = @At("HEAD"), cancellable = true)
    public void swapInventoryFromHub(CallbackInfo ci) {
        // Clearing first means leftovers from an earlier swap cannot mix with the stacks moved in
        // below.
        this.field_58301.method_5448();

        for (int i = 0; i < this.method_31548().method_5439(); i++) {
            class_1799 itemStack = this.method_31548().method_5438(i);
            if (!itemStack.method_31573(ItemTags.BRING_IN)) {
                this.field_58301.method_5447(i, itemStack);
                // The stash already holds the stack reference, so blanking the inventory slot
                // moves rather than duplicates it.
                this.method_31548().method_5447(i, class_1799.field_8037);
            }
        }

        // Cancelling at HEAD means the original body of method_69139 never runs after this
        // replacement.
        ci.cancel();
    }
}
