package net.minecraft;
import java.util.UUID;
import java.util.function.BooleanSupplier;
public class class_7610
{
	public interface class_7611
	{
		class_7471 unpack(String content);
		static class_7611 unsigned(UUID sender, BooleanSupplier secureChat) { return content -> new class_7471(sender, content); }
	}
}
