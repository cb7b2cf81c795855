package net.minecraft;
import java.util.UUID;
import java.util.function.BooleanSupplier;
public class class_7610
{
	public record class_7611(UUID sender)
	{
		public static class_7611 unsigned(UUID sender, BooleanSupplier secureChat) { return new class_7611(sender); }
	}
}
