package net.minecraft;
public enum class_2598 { field_11941 }
