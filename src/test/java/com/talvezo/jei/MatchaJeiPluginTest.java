/*
 * Runs the plugin against StandInJei the way the host does: registerItemSubtypes fills its
 * interpreter map, then onRuntimeAvailable fills its ingredient list. Each test gets a fresh
 * plugin and host, but the two items live in the static item registry that all tests share.
 */
package com.talvezo.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import mezz.jei.StandInJei;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drives the plugin as the JEI host does, over the palette in src/test/resources. */
class MatchaJeiPluginTest {
    private static final Item SWORD = new Item(Identifier.tryParse("minecraft:iron_sword"));
    private static final Item AXE = new Item(Identifier.tryParse("minecraft:iron_axe"));

    private final MatchaJeiPlugin plugin = new MatchaJeiPlugin();
    /**
     * JUnit makes a new test instance for each test method, so the interpreter map and ingredient
     * list start empty every time.
     */
    private final StandInJei jei = new StandInJei();

    @BeforeAll
    static void registerItems() {
        // This runs once before all tests, and because the registry is static, the items stay
        // registered for every test.
        BuiltInRegistries.ITEM.register(Identifier.tryParse("minecraft:iron_sword"), SWORD);
        BuiltInRegistries.ITEM.register(Identifier.tryParse("minecraft:iron_axe"), AXE);
    }

    @Test
    void registersInterpretersForRegisteredBaseItemsOnly() {
        plugin.registerItemSubtypes(jei);

        assertEquals(Set.of(SWORD, AXE), jei.interpreters.keySet());
    }

    @Test
    void addsWellFormedVariantsInOrderWithTheirCostumeUids() {
        plugin.registerItemSubtypes(jei);
        // This must come after registration, because uid reads the interpreters registered there;
        // without them, every uid would come back empty.
        plugin.onRuntimeAvailable(jei);

        assertEquals(List.of(SWORD, AXE, AXE), jei.ingredients.stream().map(ItemStack::getItem).toList());
        assertEquals(List.of("minecraft:golden_sword", "name:golden", ""),
                jei.ingredients.stream().map(jei::uid).toList());
    }
}
