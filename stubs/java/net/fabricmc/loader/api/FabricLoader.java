// Fabric Loader stand-in: reads each fabric.mod.json, applies the mixins through a Java agent, runs the entrypoints
package net.fabricmc.loader.api;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.StandInMixinService;
import org.junit.platform.launcher.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
public class FabricLoader implements LauncherSessionListener
{
	/**
	 * A new object each call; Fabric Loader returns one shared instance.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }
	/**
	 * True only for this id, whatever is installed, unlike Fabric Loader.
	 */
	public boolean isModLoaded(String id) { return id.equals("fabric-networking-api-v1"); }
	// The host starts as JUnit opens the tests' session, or here, before the server's Main loads
	public static void main(String[] args)
	{
		new FabricLoader().launcherSessionOpened(null);
		net.minecraft.server.Main.main(args);
	}
	public void launcherSessionOpened(LauncherSession session)
	{
		try {
			MixinBootstrap.init();
			List<JsonObject> metadata = new ArrayList<>();
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
				mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				metadata.add(mod);
			}
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			var transformer = StandInMixinService.createTransformer();
			ByteBuddyAgent.install().addTransformer(new ClassFileTransformer()
			{
				public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes)
				{
					try {
						// Only net/minecraft classes get mixins; Fabric Loader also transforms
						// other mods' classes.
						return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
					} catch (Throwable e) {
						e.printStackTrace();
						throw e;
					}
				}
			});
			for (JsonObject mod : metadata) {
				for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
					((ModInitializer)Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
