/**
 * Plays the host's part: loads the app's managed handlers into the runtime stand-in, creates the
 * three peers as the runtime would, and delivers a short session as GraphView and the Flic
 * library would.
 */
public class Example
{
	public static void main (java.lang.String[] args)
		throws java.lang.Throwable
	{
		// Registered before the peers are created: Activate calls the supplier found under the
		// name, and a missing entry would fail there. The Boolean answers go to the two listeners
		// that have boolean callbacks, onScale and onStartScanFailed, because a proxy that returns
		// null for a boolean method throws NullPointerException.
		handler ("Com.Jjoe64.Graphview.Compatible.ScaleGestureDetector+ISimpleOnScaleGestureListenerImplementor, GraphView, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", com.jjoe64.graphview.compatible.ScaleGestureDetector.SimpleOnScaleGestureListener.class, true);
		handler ("IO.Flic.Poiclib.IFlicButtonListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", io.flic.poiclib.FlicButtonListener.class, null);
		handler ("IO.Flic.Poiclib.IFlicManagerListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", io.flic.poiclib.FlicManagerListener.class, false);

		mono.com.jjoe64.graphview.compatible.ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor scale = new mono.com.jjoe64.graphview.compatible.ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor ();
		mono.io.flic.poiclib.FlicButtonListenerImplementor button = new mono.io.flic.poiclib.FlicButtonListenerImplementor ();
		mono.io.flic.poiclib.FlicManagerListenerImplementor manager = new mono.io.flic.poiclib.FlicManagerListenerImplementor ();

		io.flic.poiclib.FlicButton flic = new io.flic.poiclib.FlicButton ();
		manager.onBluetoothStateChange (12);
		manager.onDiscover ("80:E4:DA:71:2C:0F", -62, false, 5);
		button.onConnect (flic);
		button.onReady (flic);
		button.onButtonUpOrDown (flic, false, 0, false, true);
		button.onButtonUpOrDown (flic, false, 0, true, false);
		button.onButtonSingleOrDoubleClickOrHold (flic, false, 0, true, false, false);
		button.onButtonSingleOrDoubleClickOrHold (flic, false, 0, false, true, false);
		button.onButtonSingleOrDoubleClickOrHold (flic, false, 0, false, false, true);
		button.onReadRemoteRssi (flic, -58, 0);
		// The proxy for this type answers true, so this prints true when the peer passes the
		// managed answer back.
		java.lang.System.out.println ("onScale answered " + scale.onScale (new com.jjoe64.graphview.compatible.ScaleGestureDetector ()));
		// Prints false, the answer given to the manager's type at registration.
		java.lang.System.out.println ("onStartScanFailed answered " + manager.onStartScanFailed ());
		button.onDisconnect (flic, 19, false);
	}

	/** A managed handler of the app: prints each call that it receives, and gives {@code answer}. */
	static void handler (java.lang.String managedType, java.lang.Class<?> listener, java.lang.Object answer)
	{
		// Each call of the supplier makes a fresh proxy that implements the listener, so each
		// activated peer gets its own managed object.
		mono.android.TypeManager.types.put (managedType, () -> java.lang.reflect.Proxy.newProxyInstance (listener.getClassLoader (), new java.lang.Class<?>[] { listener }, (proxy, method, args) -> {
			// Proxy passes null args for a no-argument method such as onStartScanFailed, so an
			// empty array is printed instead.
			java.lang.System.out.println ("managed " + method.getName () + " " + java.util.Arrays.toString (args == null ? new java.lang.Object[0] : args));
			return answer;
		}));
	}
}
