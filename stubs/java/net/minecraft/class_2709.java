package net.minecraft;
public enum class_2709 {}
