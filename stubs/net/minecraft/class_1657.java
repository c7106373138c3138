// Stand-in for Minecraft's Player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 {
    private final class_1263 inventory = new class_1263(41);

    /**
     * Ignores every argument, unlike Player, which needs its level.
     */
    public class_1657(class_1937 level, class_2338 pos, float yRot, GameProfile gameProfile) {
    }

    public class_1263 method_31548() {
        return this.inventory;
    }

    public void method_69448(class_1799 stack) {
        for (int i = 0; i < this.inventory.method_5439(); i++) {
            if (this.inventory.method_5438(i) == class_1799.field_8037) {
                this.inventory.method_5447(i, stack);
                return;
            }
        }
    }
}
