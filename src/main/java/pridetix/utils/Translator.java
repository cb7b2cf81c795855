/*
 * Reads a language's JSON from /assets/pridetix/lang into a map once, and tr formats the entry for
 * a key with its arguments.
 */
package pridetix.utils;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.*;

public class Translator
{
	private final Map<String, String> lines;

	@SuppressWarnings("unchecked")
	public Translator(final String language)
	{
		this.lines = new Gson().fromJson(new InputStreamReader(Translator.class.getResourceAsStream("/assets/pridetix/lang/" + language + ".json"), StandardCharsets.UTF_8), Map.class);
	}

	public class_5250 tr(final String key, final Object... args)
	{
		// A missing key gives null, and String.format then throws a NullPointerException.
		return class_2561.method_43470(String.format(this.lines.get(key), args));
	}
}
