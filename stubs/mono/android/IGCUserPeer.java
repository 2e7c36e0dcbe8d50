package mono.android;

/**
 * Stand-in for the Mono for Android runtime's IGCUserPeer (the runtime runs only on Android): a
 * peer that keeps objects reachable for the runtime's garbage collector.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
