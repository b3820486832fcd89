/*
 * Contract for opening byte streams by file name: two read sources, assets and files, and one
 * writable file target, each able to throw IOException.
 */
package com.selmebex.GameFramework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {

	public InputStream readAsset(String fileName) throws IOException;

	public InputStream readFile(String fileName) throws IOException;

	public OutputStream writeFile(String fileName) throws IOException;
}
