package net.minecraft;
public class class_2995 {}
