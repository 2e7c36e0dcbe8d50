/*
 * Relays Flic manager events from Java to a managed .NET listener through the Mono runtime.
 * Loading the class registers four native methods, and construction activates the managed peer.
 * Each callback then hands its arguments straight to its native counterpart. Only
 * onStartScanFailed returns a value, and that value comes from the managed handler.
 */
package mono.io.flic.poiclib;

public class FlicManagerListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.flic.poiclib.FlicManagerListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Binds the native methods to their managed handlers in the Mono runtime
		__md_methods = 
			"n_onBdAddrRangeSyncFailed:()V:GetOnBdAddrRangeSyncFailedHandler:IO.Flic.Poiclib.IFlicManagerListenerInvoker, PbfLibBinding\n" +
			"n_onBluetoothStateChange:(I)V:GetOnBluetoothStateChange_IHandler:IO.Flic.Poiclib.IFlicManagerListenerInvoker, PbfLibBinding\n" +
			"n_onDiscover:(Ljava/lang/String;IZI)V:GetOnDiscover_Ljava_lang_String_IZIHandler:IO.Flic.Poiclib.IFlicManagerListenerInvoker, PbfLibBinding\n" +
			"n_onStartScanFailed:()Z:GetOnStartScanFailedHandler:IO.Flic.Poiclib.IFlicManagerListenerInvoker, PbfLibBinding\n" +
			"";
		mono.android.Runtime.register ("IO.Flic.Poiclib.IFlicManagerListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FlicManagerListenerImplementor.class, __md_methods);
	}


	public FlicManagerListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// A subclass instance skips activation here; only an exact FlicManagerListenerImplementor
		// instance triggers it.
		if (getClass () == FlicManagerListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Flic.Poiclib.IFlicManagerListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onBdAddrRangeSyncFailed ()
	{
		n_onBdAddrRangeSyncFailed ();
	}

	private native void n_onBdAddrRangeSyncFailed ();


	public void onBluetoothStateChange (int p0)
	{
		n_onBluetoothStateChange (p0);
	}

	private native void n_onBluetoothStateChange (int p0);


	public void onDiscover (java.lang.String p0, int p1, boolean p2, int p3)
	{
		n_onDiscover (p0, p1, p2, p3);
	}

	private native void n_onDiscover (java.lang.String p0, int p1, boolean p2, int p3);


	public boolean onStartScanFailed ()
	{
		// Whatever boolean the managed handler returns reaches the Java caller unchanged; the Z in
		// its ()Z descriptor marks this return type.
		return n_onStartScanFailed ();
	}

	private native boolean n_onStartScanFailed ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use and grows with each added object, and duplicates are
		// kept because ArrayList does not filter them.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
