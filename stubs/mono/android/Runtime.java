package mono.android;

/**
 * Stand-in for the Mono for Android runtime's Runtime (the runtime runs only on Android): binds a
 * peer's native methods, through runtime.c, to the managed peer that TypeManager activated for it.
 */
public class Runtime
{
	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	/** Binds each line {@code n_name:jni-signature:handler:invoker} of the method table. */
	public static void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n")) {
			java.lang.String[] part = line.split (":");
			if (part.length > 1)
				bind (nativeClass, part[0], part[1]);
		}
	}

	private static native void bind (java.lang.Class nativeClass, java.lang.String name, java.lang.String signature);

	/** Called by a bound native method: calls the managed peer's method of that name without n_. */
	static boolean dispatch (java.lang.Object instance, java.lang.String name, java.lang.Object[] args)
		throws java.lang.Exception
	{
		java.lang.Object peer = TypeManager.peers.get (instance);
		for (java.lang.reflect.Method method : peer.getClass ().getMethods ())
			if (method.getName ().equals (name) && method.getParameterCount () == args.length) {
				method.setAccessible (true);
				return java.lang.Boolean.TRUE.equals (method.invoke (peer, args));
			}
		throw new java.lang.NoSuchMethodException (name);
	}
}
