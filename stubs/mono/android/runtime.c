/*
 * Native half of the stand-in for the Mono for Android runtime (see Runtime.java): binds a peer's
 * native method to a libffi closure, built from its JNI signature, that boxes the arguments and
 * hands them, with the method's name without n_, to Runtime.dispatch. Argument kinds: objects, Z
 * and I; returns: V and Z.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct
{
	ffi_cif cif;
	ffi_type **types;
	char *kinds;
	int count;
	char ret;
	jstring name;
} binding;

static jclass runtime, object, integer, boolean;
static jmethodID dispatch, integerOf, booleanOf;

static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	binding *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->count, object, NULL);
	for (int i = 0; i < b->count; i++) {
		void *arg = args[i + 2];
		jobject value = b->kinds[i] == 'L' ? *(jobject *) arg
			: b->kinds[i] == 'Z' ? (*env)->CallStaticObjectMethod (env, boolean, booleanOf, *(jboolean *) arg)
			: (*env)->CallStaticObjectMethod (env, integer, integerOf, *(jint *) arg);
		(*env)->SetObjectArrayElement (env, boxed, i, value);
	}
	jboolean result = (*env)->CallStaticBooleanMethod (env, runtime, dispatch, *(jobject *) args[1], b->name, boxed);
	if (b->ret == 'Z')
		*(ffi_arg *) ret = result;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature)
{
	if (!dispatch) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Z");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		integerOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		boolean = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
		booleanOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	binding *b = calloc (1, sizeof *b);
	b->name = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, n + 2));
	b->kinds = calloc (strlen (sig), 1);
	b->types = malloc ((strlen (sig) + 2) * sizeof (ffi_type *));
	b->types[0] = b->types[1] = &ffi_type_pointer;
	const char *p = sig + 1;
	for (; *p != ')'; p++) {
		char kind = *p;
		if (kind == 'L')
			p = strchr (p, ';');
		b->kinds[b->count] = kind;
		b->types[b->count++ + 2] = kind == 'Z' ? &ffi_type_uint8 : kind == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
	}
	b->ret = p[1];
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, b->ret == 'Z' ? &ffi_type_uint8 : &ffi_type_void, b->types);
	ffi_prep_closure_loc (closure, &b->cif, call, b, code);
	if (strspn (b->kinds, "LZI") < (size_t) b->count || !strchr ("VZ", b->ret))
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), sig);
	else
		(*env)->RegisterNatives (env, target, &(JNINativeMethod) { (char *) n, (char *) sig, code }, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
