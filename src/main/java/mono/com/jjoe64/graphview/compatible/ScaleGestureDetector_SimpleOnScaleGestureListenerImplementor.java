/*
 * Bridges a Java scale-gesture listener to a managed .NET implementation. Loading the class
 * registers the native onScale handler with the Mono runtime, and the constructor activates the
 * matching managed object. Each onScale call is then forwarded to that object, and refList keeps
 * Java-side references alive until they are cleared.
 */
package mono.com.jjoe64.graphview.compatible;

public class ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.jjoe64.graphview.compatible.ScaleGestureDetector.SimpleOnScaleGestureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Binds the native methods to their managed handlers in the Mono runtime
		__md_methods = 
			"n_onScale:(Lcom/jjoe64/graphview/compatible/ScaleGestureDetector;)Z:GetOnScale_Lcom_jjoe64_graphview_compatible_ScaleGestureDetector_Handler:Com.Jjoe64.Graphview.Compatible.ScaleGestureDetector/ISimpleOnScaleGestureListenerInvoker, GraphView\n" +
			"";
		// Registration runs once, when the class is loaded and before any instance exists, so
		// n_onScale is bound before the constructor or onScale can reach it.
		mono.android.Runtime.register ("Com.Jjoe64.Graphview.Compatible.ScaleGestureDetector+ISimpleOnScaleGestureListenerImplementor, GraphView, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor.class, __md_methods);
	}


	public ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Only an exact instance of this class activates the managed peer here; a subclass
		// instance skips this call.
		if (getClass () == ScaleGestureDetector_SimpleOnScaleGestureListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Jjoe64.Graphview.Compatible.ScaleGestureDetector+ISimpleOnScaleGestureListenerImplementor, GraphView, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public boolean onScale (com.jjoe64.graphview.compatible.ScaleGestureDetector p0)
	{
		// The boolean result comes from the managed handler unchanged.
		return n_onScale (p0);
	}

	private native boolean n_onScale (com.jjoe64.graphview.compatible.ScaleGestureDetector p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
