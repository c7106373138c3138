// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    /**
     * A test-only list; ServerPlayer has no such field.
     */
    public final List<class_1799> keptForHub = new ArrayList<>();

    public class_3222(class_1937 level, class_2338 pos, float yRot, GameProfile gameProfile) {
        super(level, pos, yRot, gameProfile);
    }

    public void method_69131(class_1799 stack) {
        this.keptForHub.add(stack);
    }
}
