/*
 * Drives the mixin classes directly against the stub game classes. Each test fills a container
 * through fill, calls one mixin handler, reads the slots back through slots and compares lists.
 * Stacks count as equal only when they share the same item object, so the untagged plain and empty
 * stacks stay distinct. The first test instead runs LoaderExample and checks the mixin config it
 * reads.
 */
package com.github.renrezo.bringin.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.github.renrezo.bringin.LoaderExample;
import com.github.renrezo.bringin.tags.ItemTags;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import net.minecraft.class_11046;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class BringInTest {
    private final class_1799 bringIn = new class_1799(new class_1792(ItemTags.BRING_IN));
    private final class_1799 keep = new class_1799(new class_1792(ItemTags.KEEP_ON_DEATH));
    private final class_1799 plain = new class_1799(new class_1792());
    private final class_1799 empty = class_1799.field_8037;
    private final ServerPlayerMixin player = new ServerPlayerMixin(null, null, 0, null) {
    };

    /**
     * Writes the stacks into slots 0 to n-1 in order and leaves later slots untouched; returns the
     * same container so calls can be nested.
     */
    private static class_1263 fill(class_1263 container, class_1799... stacks) {
        IntStream.range(0, stacks.length).forEach(i -> container.method_5447(i, stacks[i]));
        return container;
    }

    /**
     * Reads the first count slots, in order, into an unmodifiable list for assertEquals.
     */
    private static List<class_1799> slots(class_1263 container, int count) {
        return IntStream.range(0, count).mapToObj(container::method_5438).toList();
    }

    @Test
    void startsTheModAndListsTheFiveMixins() throws Exception {
        // Standard error is swapped for a buffer around main so the greeting logged there can be
        // checked, then put back.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        LoaderExample.main(new String[0]);
        System.setErr(err);
        assertTrue(log.toString().contains("INFO bringin - Hello Fabric world!"));

        String config = LoaderExample.resource("bringin.mixins.json");
        assertTrue(LoaderExample.resource("fabric.mod.json").contains("\"mixins\": [\"bringin.mixins.json\"]")
                && config.contains("\"package\": \"com.github.renrezo.bringin.mixin\""));
        // Strips everything through "mixins": [, everything from the first ] on, and every quote
        // and whitespace, then splits on commas: [ "A", "B" ] becomes A,B and then [A, B], so the
        // expected list also fixes the order in the config.
        List<String> names = List.of(config.replaceAll("(?s).*\"mixins\": \\[|].*|[\"\\s]", "").split(","));
        assertEquals(List.of("ExitEyeItemMixin", "MineTravellingBlockMixin", "ServerGamePacketListenerImplMixin",
                "ServerLevelMixin", "ServerPlayerMixin"), names);
        // Class.forName throws ClassNotFoundException for any listed name with no class in the
        // mixin package.
        for (String name : names) {
            Class.forName("com.github.renrezo.bringin.mixin." + name);
        }
    }

    @Test
    void enteringAMineStashesAllButBringIn() throws Exception {
        // Slots 0 to 3 hold plain, bringIn, empty and keep; the stash is made the same size as the
        // inventory, 41 slots in the stub.
        class_1263 inventory = fill(this.player.method_31548(), this.plain, this.bringIn, this.empty, this.keep);
        class_11046 stash = new class_11046(inventory.method_5439());
        // The stash goes into the mixin's private field by reflection, with plain already in slot
        // 1, so the test shows old stash content being overwritten.
        Field field = ServerPlayerMixin.class.getDeclaredField("field_58301");
        field.setAccessible(true);
        field.set(this.player, fill(stash, this.empty, this.plain));
        // Cancellable is true, so the handler may call cancel.
        CallbackInfo ci = new CallbackInfo("method_69139", true);

        this.player.swapInventoryFromHub(ci);

        assertTrue(ci.isCancelled());
        // Only the BRING_IN stack stays; every other stack moves slot for slot into the stash, so
        // stash slot 1, which held plain, ends up empty where bringIn was.
        assertEquals(List.of(this.empty, this.bringIn, this.empty, this.empty), slots(inventory, 4));
        assertEquals(List.of(this.plain, this.empty, this.empty, this.keep), slots(stash, 4));
    }

    @Test
    void backToTheHubGivesEachStack() {
        class_1263 inventory = fill(this.player.method_31548(), this.keep, this.empty, this.plain);

        // The consumer fails the test if it is called, so both stacks must fit: bringIn takes the
        // first empty slot, 1, and plain takes slot 3.
        this.player.swapInventoryToHub(List.of(this.bringIn, this.plain), (Consumer<class_1799>) stack -> fail());

        assertEquals(List.of(this.keep, this.bringIn, this.plain, this.plain), slots(inventory, 4));
    }

    @Test
    void leavingAMineHandsOnOnlyKeepOnDeath() throws Exception {
        for (Object mixin : new Object[] {new ExitEyeItemMixin(), new MineTravellingBlockMixin(),
                new ServerGamePacketListenerImplMixin(), new ServerLevelMixin() {
                }}) {
            // getDeclaredMethod does not see inherited methods, so for the anonymous
            // ServerLevelMixin subclass the lookup goes to ServerLevelMixin itself.
            Class<?> type = mixin instanceof ServerLevelMixin ? ServerLevelMixin.class : mixin.getClass();
            // Each mixin has a replaceArg that takes the consumer handed to the game and returns
            // the one used in its place; the original passed here fails the test if it runs.
            Method handler = type.getDeclaredMethod("replaceArg", Consumer.class);
            handler.setAccessible(true);
            // A fresh player for each mixin keeps one pass's inventory and keptForHub out of the
            // next.
            class_3222 serverPlayer = new class_3222(null, null, 0, null);
            class_1263 inventory = fill(serverPlayer.method_31548(), this.keep, this.plain, this.empty, this.bringIn, this.keep);

            ((Consumer<class_3222>) handler.invoke(mixin, (Consumer<class_3222>) p -> fail())).accept(serverPlayer);

            // All 41 slots end empty, and only the two KEEP_ON_DEATH stacks, in slot order, reach
            // keptForHub; plain and bringIn are not kept.
            assertEquals(Collections.nCopies(inventory.method_5439(), this.empty), slots(inventory, inventory.method_5439()));
            assertEquals(List.of(this.keep, this.keep), serverPlayer.keptForHub);
        }
    }
}
