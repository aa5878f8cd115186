// Stand-in for JEI, which no registry here serves.
package mezz.jei.api.ingredients.subtypes;

public interface ISubtypeInterpreter<V> {
    String apply(V ingredient, UidContext context);
}
