package mono.android;

/**
 * Stand-in for the Mono for Android runtime's TypeManager (the runtime runs only on Android):
 * creates the managed peer of a Java peer from the managed types that the host has loaded.
 */
public class TypeManager
{
	/** The loaded managed types, by assembly-qualified name, each with what makes one. */
	public static final java.util.Map<java.lang.String, java.util.function.Supplier<?>> types = new java.util.HashMap<> ();

	/** The managed peer of each live Java peer. */
	static final java.util.Map<java.lang.Object, java.lang.Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
		peers.put (instance, types.get (typeName).get ());
	}
}
