// Stand-in for JEI, which no registry here serves.
package mezz.jei.api;

import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.Identifier;

public interface IModPlugin {
    Identifier getPluginUid();

    /**
     * Abstract here; JEI makes this a default no-op.
     */
    void registerItemSubtypes(ISubtypeRegistration registration);

    void onRuntimeAvailable(IJeiRuntime runtime);
}
