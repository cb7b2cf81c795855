// Minecraft stand-in: each class here stands in for the game's class of the same intermediary name
package net.minecraft;
