// Stand-in for JEI, which no registry here serves.
package mezz.jei.api;

public @interface JeiPlugin {}
