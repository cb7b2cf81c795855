package net.minecraft;
public record class_2799(class_2800 method_12119) implements class_2596
{
	public enum class_2800 { field_12774, field_12775 }
}
