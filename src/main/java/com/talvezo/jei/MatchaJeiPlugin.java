/*
 * Reads a costume palette from a classpath JSON resource when the plugin object is constructed,
 * then gives it to JEI in two stages. During subtype registration, each listed base item gets one
 * shared interpreter that derives a uid from a stack's non-default model or name components. Once
 * the runtime exists, each listed variant is built as a fresh stack of its base item with those
 * components set, and all are handed to the ingredient manager in one batch. Both stages read the
 * same parsed spec and resolve string ids against the item registry, logging and skipping entries
 * that fail. JEI tells a variant apart only when its base also appears in base_items, because the
 * interpreter is registered only for those.
 */
package com.talvezo.jei;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adds the mod's costumed-tool variants to JEI with full subtype support:
 * <ol>
 *   <li>The palette (base items, model ids, name keys) lives in the single
 *       {@code reskins.json} resource, parsed with Gson.</li>
 *   <li>Every listed base item gets a {@link ISubtypeInterpreter} returning its
 *       {@code minecraft:item_model} id, so JEI treats each costume as a
 *       distinct ingredient for recipe lookups and bookmarks.</li>
 *   <li>Each listed variant is synthesised from base + costume components and
 *       added as a runtime ingredient, so it shows up in the item list.</li>
 * </ol>
 */
@JeiPlugin
public class MatchaJeiPlugin implements IModPlugin {
    private static final Logger LOGGER = LoggerFactory.getLogger("matchajei");

    private static final Identifier PLUGIN_UID =
            Identifier.fromNamespaceAndPath("matchajei", "plugin");

    private static final String SPEC_PATH = "/reskins.json";

    /**
     * Stable uid for a stack's costume: the {@code minecraft:item_model}
     * component when not the item's default, else the translation key (or plain
     * text) of a non-default item name, else empty (uncostumed base item).
     * Stateless and shared across all registered base items.
     */
    private static final ISubtypeInterpreter<ItemStack> COSTUME_INTERPRETER =
            (stack, context) -> {
                Identifier model = stack.get(DataComponents.ITEM_MODEL);
                // Comparing against the prototype means a stack whose model equals the item's
                // default falls through to the name check. For example, a stack with model
                // example:rose_sword on a sword whose default differs yields the uid
                // "example:rose_sword".
                if (model != null && !model.equals(stack.getPrototype().get(DataComponents.ITEM_MODEL))) {
                    return model.toString();
                }
                Component name = stack.get(DataComponents.ITEM_NAME);
                if (name != null && !name.equals(stack.getPrototype().get(DataComponents.ITEM_NAME))) {
                    // Translatable names use their key rather than rendered text, so the uid stays
                    // the same across languages. Any other name uses its plain string.
                    String key = name.getContents() instanceof TranslatableContents tc
                            ? tc.getKey()
                            : name.getString();
                    // The prefix keeps name-derived uids from colliding with model ids. A stack
                    // carrying only key item.example.rose yields "name:item.example.rose".
                    return "name:" + key;
                }
                // An empty uid puts the stack in the same group as the plain base item.
                return "";
            };

    /**
     * Any load failure throws from here, so constructing the plugin fails rather than running with
     * an empty palette.
     */
    private final Spec spec = loadSpec();

    @Override
    public Identifier getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        int registered = 0;
        for (String id : spec.baseItems) {
            // A bad id is logged and skipped, so one typo does not stop registration of the
            // remaining items.
            Identifier itemId = Identifier.tryParse(id);
            if (itemId == null) {
                LOGGER.warn("[matchajei] skipping malformed base item id: {}", id);
                continue;
            }
            Optional<Holder.Reference<Item>> holder = BuiltInRegistries.ITEM.get(itemId);
            if (holder.isEmpty()) {
                LOGGER.warn("[matchajei] base item not found in registry: {}", id);
                continue;
            }
            registration.registerSubtypeInterpreter(holder.get().value(), COSTUME_INTERPRETER);
            registered++;
        }
        // The ratio shows how many ids were dropped, for example 3/4 when one listed item is
        // absent from the registry.
        LOGGER.info("[matchajei] registered subtype interpreters for {}/{} base items",
                registered, spec.baseItems.size());
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
        List<ItemStack> variants = new ArrayList<>(spec.variants.size());
        for (Variant variant : spec.variants) {
            Identifier baseId = Identifier.tryParse(variant.base);
            if (baseId == null) {
                LOGGER.warn("[matchajei] skipping variant with malformed base: {}", variant.base);
                continue;
            }
            Optional<Holder.Reference<Item>> holder = BuiltInRegistries.ITEM.get(baseId);
            if (holder.isEmpty()) {
                LOGGER.warn("[matchajei] variant base not found in registry: {}", variant.base);
                continue;
            }
            // The stack starts with the item's default components and a count of one; the sets
            // below override only the model and name.
            ItemStack stack = new ItemStack(holder.get().value());
            // A missing model keeps the default model and is not an error, while a model that is
            // present but malformed drops the whole variant.
            if (variant.model != null) {
                Identifier modelId = Identifier.tryParse(variant.model);
                if (modelId == null) {
                    LOGGER.warn("[matchajei] skipping variant with malformed model: {}", variant.model);
                    continue;
                }
                stack.set(DataComponents.ITEM_MODEL, modelId);
            }
            if (variant.nameKey != null) {
                stack.set(DataComponents.ITEM_NAME, Component.translatable(variant.nameKey));
            }
            variants.add(stack);
        }
        // All surviving variants are added in one call after the loop; skipped ones simply never
        // reach JEI.
        runtime.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, variants);
        LOGGER.info("[matchajei] added {} costumed variants as JEI ingredients", variants.size());
    }

    // --- reskins.json loading -------------------------------------------------

    private static Spec loadSpec() {
        // Try-with-resources closes the stream even when parsing throws.
        try (InputStream in = MatchaJeiPlugin.class.getResourceAsStream(SPEC_PATH)) {
            if (in == null) {
                // This exception is caught just below and rewrapped, like every other failure in
                // this method.
                throw new IllegalStateException("resource not found on classpath: " + SPEC_PATH);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();

                List<String> baseItems = new ArrayList<>();
                // If the array is missing or an element is not a string, an exception is thrown
                // here and surfaces as the wrapped IllegalStateException.
                for (JsonElement el : root.getAsJsonArray("base_items")) {
                    baseItems.add(el.getAsString());
                }

                List<Variant> variants = new ArrayList<>();
                for (JsonElement el : root.getAsJsonArray("variants")) {
                    JsonObject obj = el.getAsJsonObject();
                    variants.add(new Variant(
                            stringOrNull(obj, "base"),
                            stringOrNull(obj, "model"),
                            stringOrNull(obj, "name_key")));
                }
                return new Spec(baseItems, variants);
            }
        } catch (Exception e) {
            throw new IllegalStateException("[matchajei] failed to load reskins spec from " + SPEC_PATH, e);
        }
    }

    private static String stringOrNull(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        // Both an absent key and an explicit JSON null give null; a number or boolean is returned
        // as its string form by getAsString.
        return el == null || el.isJsonNull() ? null : el.getAsString();
    }

    /** Parsed {@code reskins.json}; ids stay as strings until parsed per use. */
    private record Spec(List<String> baseItems, List<Variant> variants) {}

    /**
     * Any field may be null: base and model are checked when the variant is built, and a null
     * nameKey leaves the default name.
     */
    private record Variant(String base, String model, String nameKey) {}
}
