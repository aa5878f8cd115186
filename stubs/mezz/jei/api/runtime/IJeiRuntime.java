// Stand-in for JEI, which no registry here serves.
package mezz.jei.api.runtime;

import java.util.Collection;

import mezz.jei.api.constants.VanillaTypes.IIngredientType;

public interface IJeiRuntime {
    IIngredientManager getIngredientManager();

    interface IIngredientManager {
        <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> ingredients);
    }
}
