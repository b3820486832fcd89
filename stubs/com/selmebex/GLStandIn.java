package com.selmebex;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer stand-in: a GL10 that draws nothing. It plays OpenGL's part where no GL context can
 * be had (the start and the tests under Robolectric): every call is accepted, glGenTextures hands
 * out new texture ids, and anything that returns a value answers 0, false or null.
 */
public class GLStandIn {

	public static GL10 create() {
		final int[] lastId = { 0 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						int[] ids = (int[]) args[1];
						for (int i = 0; i < (Integer) args[0]; i++)
							ids[(Integer) args[2] + i] = ++lastId[0];
					}
					Class<?> type = method.getReturnType();
					return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
				});
	}
}
