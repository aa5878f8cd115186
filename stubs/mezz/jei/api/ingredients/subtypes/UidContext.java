// Stand-in for JEI, which no registry here serves.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext {
    /**
     * Only Ingredient here; JEI also has Recipe.
     */
    Ingredient
}
