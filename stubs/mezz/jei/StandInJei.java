// Stand-in for JEI, which no registry here serves: it loads the plugin and prints what the plugin gave it.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talvezo.jei.MatchaJeiPlugin;

import mezz.jei.api.constants.VanillaTypes.IIngredientType;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class StandInJei implements ISubtypeRegistration, IJeiRuntime, IJeiRuntime.IIngredientManager {
    public final Map<Item, ISubtypeInterpreter<ItemStack>> interpreters = new HashMap<>();
    public final List<ItemStack> ingredients = new ArrayList<>();

    /** Registers an item for each id given, then loads the plugin. */
    public static void main(String[] args) {
        for (String id : args) {
            Identifier itemId = Identifier.tryParse(id);
            BuiltInRegistries.ITEM.register(itemId, new Item(itemId));
        }
        StandInJei jei = new StandInJei();
        MatchaJeiPlugin plugin = new MatchaJeiPlugin();
        System.out.println(plugin.getPluginUid());
        plugin.registerItemSubtypes(jei);
        plugin.onRuntimeAvailable(jei);
        for (ItemStack stack : jei.ingredients) {
            System.out.println(stack.getItem() + " " + jei.uid(stack));
        }
    }

    /** The uid that JEI tells the stack apart by: its item's interpreter's, else empty. */
    public String uid(ItemStack stack) {
        ISubtypeInterpreter<ItemStack> interpreter = interpreters.get(stack.getItem());
        return interpreter == null ? "" : interpreter.apply(stack, UidContext.Ingredient);
    }

    @Override
    public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter<ItemStack> interpreter) {
        interpreters.put(item, interpreter);
    }

    @Override
    public IIngredientManager getIngredientManager() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> ingredients) {
        // The type argument is ignored and every ingredient is cast to ItemStack, whereas JEI's
        // ingredient manager uses the type to decide how the ingredients are handled.
        this.ingredients.addAll((Collection<ItemStack>) ingredients);
    }
}
