/*
 * Checks the three Java peers against recording proxies put into TypeManager.types. Each test
 * creates peers, calls their callbacks, and compares the recorded calls or the returned answers
 * with what it expects. Before each test, loadManagedTypes puts the three entries again, so a test
 * that overwrote them affects no later test. The proxies read the calls list and the answer field
 * at the moment of each call, which lets a test change answer between two calls.
 */
package mono;

import static org.junit.jupiter.api.Assertions.*;

import com.jjoe64.graphview.compatible.ScaleGestureDetector;
import io.flic.poiclib.*;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.stream.Stream;
import mono.android.*;
import mono.com.jjoe64.graphview.compatible.ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor;
import mono.io.flic.poiclib.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PeersTest
{
	/**
	 * Keys of TypeManager.types: Activate looks a name up exactly, and an unmatched name yields
	 * null there.
	 */
	static final String SCALE = "Com.Jjoe64.Graphview.Compatible.ScaleGestureDetector+ISimpleOnScaleGestureListenerImplementor, GraphView, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
	static final String BUTTON = "IO.Flic.Poiclib.IFlicButtonListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
	static final String MANAGER = "IO.Flic.Poiclib.IFlicManagerListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	/**
	 * One entry per proxy call, in arrival order: the method name followed by its arguments.
	 */
	final List<List<Object>> calls = new ArrayList<> ();
	/**
	 * Starts as false so a boolean callback never gets null back, which Proxy would turn into a
	 * NullPointerException.
	 */
	Object answer = false;

	/** The managed types record each call, with its arguments, and give back {@code answer}. */
	@BeforeEach
	void loadManagedTypes ()
	{
		recorder (SCALE, ScaleGestureDetector.SimpleOnScaleGestureListener.class);
		recorder (BUTTON, FlicButtonListener.class);
		recorder (MANAGER, FlicManagerListener.class);
	}

	void recorder (String type, Class<?> listener)
	{
		TypeManager.types.put (type, () -> Proxy.newProxyInstance (listener.getClassLoader (), new Class<?>[] { listener }, (proxy, method, args) -> {
			// Proxy passes null args for a no-argument method, hence the empty stream;
			// Stream.toList keeps null arguments, where List.of would throw.
			calls.add (Stream.concat (Stream.of (method.getName ()), args == null ? Stream.empty () : Arrays.stream (args)).toList ());
			return answer;
		}));
	}

	@Test
	void onScaleReachesTheManagedPeerAndReturnsItsAnswer () throws Throwable
	{
		ScaleGestureDetector detector = new ScaleGestureDetector ();
		ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor peer = new ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor ();
		// Switching answer between the two calls shows that each call's result comes from the
		// managed side, not from a value kept by the peer.
		answer = true;
		assertTrue (peer.onScale (detector));
		answer = false;
		assertFalse (peer.onScale (detector));
		assertEquals (List.of (List.of ("onScale", detector), List.of ("onScale", detector)), calls);
	}

	@Test
	void eachButtonCallbackReachesTheManagedPeerWithItsArguments () throws Throwable
	{
		FlicButton button = new FlicButton ();
		FlicButtonListenerImplementor peer = new FlicButtonListenerImplementor ();
		// Extreme, negative and null arguments check that each value reaches the managed method
		// unchanged and in order.
		peer.onBootCounterUpdated (button, 1, Integer.MAX_VALUE);
		peer.onButtonClickOrHold (button, true, -5, false, true);
		peer.onButtonSingleOrDoubleClick (null, false, 0, true, false);
		peer.onButtonSingleOrDoubleClickOrHold (button, false, 7, false, true, true);
		peer.onButtonUpOrDown (button, true, Integer.MIN_VALUE, true, false);
		peer.onConnect (button);
		peer.onConnectionFailed (button, -1);
		peer.onDisconnect (button, 19, true);
		peer.onGotRevision (button, 3);
		peer.onReadRemoteRssi (button, -70, 2);
		peer.onReady (null);
		// Entries holding null use Arrays.asList because List.of rejects null; List.equals
		// compares them by element regardless of the list class.
		assertEquals (List.of (
			List.of ("onBootCounterUpdated", button, 1, Integer.MAX_VALUE),
			List.of ("onButtonClickOrHold", button, true, -5, false, true),
			Arrays.asList ("onButtonSingleOrDoubleClick", null, false, 0, true, false),
			List.of ("onButtonSingleOrDoubleClickOrHold", button, false, 7, false, true, true),
			List.of ("onButtonUpOrDown", button, true, Integer.MIN_VALUE, true, false),
			List.of ("onConnect", button),
			List.of ("onConnectionFailed", button, -1),
			List.of ("onDisconnect", button, 19, true),
			List.of ("onGotRevision", button, 3),
			List.of ("onReadRemoteRssi", button, -70, 2),
			Arrays.asList ("onReady", null)), calls);
	}

	@Test
	void managerCallbacksReachTheManagedPeerAndTheScanAnswerComesBack () throws Throwable
	{
		FlicManagerListenerImplementor peer = new FlicManagerListenerImplementor ();
		peer.onBdAddrRangeSyncFailed ();
		peer.onBluetoothStateChange (12);
		peer.onDiscover ("80:E4:DA:70:00:01", -60, true, 2);
		answer = true;
		assertTrue (peer.onStartScanFailed ());
		answer = false;
		assertFalse (peer.onStartScanFailed ());
		assertEquals (List.of (
			List.of ("onBdAddrRangeSyncFailed"),
			List.of ("onBluetoothStateChange", 12),
			List.of ("onDiscover", "80:E4:DA:70:00:01", -60, true, 2),
			List.of ("onStartScanFailed"),
			List.of ("onStartScanFailed")), calls);
	}

	@Test
	void aSubclassDoesNotActivateTheBaseManagedType () throws Throwable
	{
		// Each supplier here records its type name instead of making a proxy, so it shows which
		// managed types get activated.
		List<String> activated = new ArrayList<> ();
		for (String type : List.of (SCALE, BUTTON, MANAGER))
			TypeManager.types.put (type, () -> activated.add (type));
		// The braces make anonymous subclasses; none of these three may trigger an activation,
		// while the plain construction below must add MANAGER.
		new ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor () {};
		new FlicButtonListenerImplementor () {};
		new FlicManagerListenerImplementor () {};
		assertEquals (List.of (), activated);
		new FlicManagerListenerImplementor ();
		assertEquals (List.of (MANAGER), activated);
	}

	@Test
	void referencesStayReachableUntilCleared () throws Throwable
	{
		for (IGCUserPeer peer : List.of (new ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor (), new FlicButtonListenerImplementor (), new FlicManagerListenerImplementor ())) {
			// Clearing first gives each peer an empty start, so the object added next is the only
			// one it holds.
			peer.monodroidClearReferences ();
			WeakReference<Object> held = addReference (peer);
			collect (held);
			assertNotNull (held.get ());
			peer.monodroidClearReferences ();
			collect (held);
			assertNull (held.get ());
		}
	}

	/**
	 * Creating the object in a separate method leaves no strong local reference once it returns;
	 * only the peer and the weak reference still point to it.
	 */
	static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}

	static void collect (WeakReference<Object> ref)
	{
		// System.gc is only a request, so it is repeated up to five times until the object goes; a
		// still-reachable object uses all five.
		for (int i = 0; i < 5 && ref.get () != null; i++)
			System.gc ();
	}
}
