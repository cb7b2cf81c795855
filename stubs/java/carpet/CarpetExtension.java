// Carpet stand-in: CarpetExtension
package carpet;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.*;
public interface CarpetExtension
{
	/**
	 * Abstract here, while Carpet's interface gives it an empty default body.
	 */
	void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess);
}
