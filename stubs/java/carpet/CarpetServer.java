// Carpet stand-in: CarpetServer
package carpet;
import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.minecraft.*;
public class CarpetServer
{
	private static final List<CarpetExtension> extensions = new ArrayList<>();
	public static void manageExtension(CarpetExtension extension) { extensions.add(extension); }
	/**
	 * Extensions get null, not Carpet's registry access.
	 */
	public static void registerCarpetCommands(CommandDispatcher<class_2168> dispatcher) { extensions.forEach(extension -> extension.registerCommands(dispatcher, null)); }
}
