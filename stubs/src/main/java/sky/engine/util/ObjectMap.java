/*
 * The project's replacement for the Sky engine's ObjectMap (stubs/): the engine is not served by
 * any registry, so this small class does what the game needs of it.
 */
package sky.engine.util;

import java.util.HashMap;

/**
 * One record: each name maps to its value.
 */
public class ObjectMap
	extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;
}
