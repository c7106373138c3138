/*
 * In class_3244.method_12068, swaps the consumer given to class_3218.method_69077 for
 * ServerPlayerHelper.cleanInventoryWithoutReward, which then runs on the player that call
 * receives.
 */
package com.github.renrezo.bringin.mixin;

import com.github.renrezo.bringin.util.ServerPlayerHelper;

import java.util.function.Consumer;

import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_3244.class)
public class ServerGamePacketListenerImplMixin {
    @ModifyArg(method = "method_12068", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_69077(Lnet/minecraft/class_3222;Ljava/util/function/Consumer;)V"), index = 1)
    private Consumer<class_3222> replaceArg(Consumer<class_3222> original){
        // The replacement is a method reference, so the original consumer's logic is dropped
        // completely.
        return ServerPlayerHelper::cleanInventoryWithoutReward;
    }
}
