/*
 * Turns a Serializable object or a raw byte array into GZIP-compressed bytes and back. compress
 * and decompress pair Java object serialization with GZIP streams, so data made by one is read by
 * the other. compressBytes and decompressBytes work on plain bytes and share no state with the
 * object methods. All I/O and class-loading failures are wrapped in GZipException.
 */
package com.dratetia.identitum.utils;

import com.dratetia.identitum.exceptions.GZipException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;

public class GZipUtils<T> {

	/**
	 * Checks the standard two-byte GZIP magic header; null or inputs shorter than two bytes give
	 * false.
	 */
	private static boolean isGZIPCompressed(final byte[] data) {
		if (data != null && data.length >= 2) {
			return (data[0] == (byte) 0x1F) && (data[1] == (byte) 0x8B);
		}
		return false;
	}

	/**
	 * Serializes the object through GZIP into the caller's stream and returns all its bytes,
	 * including any written before the call.
	 */
	public final byte[] compress(final T dataToCompress, final ByteArrayOutputStream baos) throws GZipException {
		GZIPOutputStream zip = null;

		try {
			zip = new GZIPOutputStream(baos);
			ObjectOutputStream oos = new ObjectOutputStream(zip);

			oos.writeObject(dataToCompress);
			oos.flush();
			// Closing the object stream also closes the GZIP stream, which writes the trailer, so
			// the bytes read next are a complete GZIP stream.
			oos.close();
			baos.close();

			return baos.toByteArray();
		} catch (IOException e) {
			throw new GZipException("Error en la compresion", e);
		} finally {
			IOUtils.closeQuietly(zip);
		}
	}

	/**
	 * The input length is only the output buffer's starting size; the buffer grows if needed.
	 */
	public static final byte[] compressBytes(final byte[] dataToCompress) throws GZipException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(dataToCompress.length);
			GZIPOutputStream gzos = new GZIPOutputStream(baos);

			gzos.write(dataToCompress);
			gzos.flush();
			gzos.finish();
			gzos.close();

			// Read after close so the GZIP trailer written by finish is included.
			byte[] compressedData = baos.toByteArray();

			baos.flush();
			baos.close();

			return compressedData;
		} catch (IOException e) {
			throw new GZipException("Error en la compresion", e);
		}

	}

	@SuppressWarnings("unchecked")
	public final T decompress(final byte[] dataToUncompress) throws GZipException {
		T uncompressedData = null;
		GZIPInputStream zip = null;

		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(dataToUncompress);
			zip = new GZIPInputStream(bais);
			ObjectInputStream ois = new ObjectInputStream(zip);

			uncompressedData = (T) ois.readObject();

			zip.close();
			ois.close();

			return uncompressedData;
		} catch (IOException e) {
			throw new GZipException("Error en la decompresion", e);
		} catch (ClassNotFoundException e) {
			throw new GZipException("Error en la decompresion", e);
		} finally {
			IOUtils.closeQuietly(zip);
		}
	}

	/**
	 * Rejects input without the GZIP header up front, throwing a GZipException with no cause.
	 */
	public static final byte[] decompressBytes(final byte[] dataToUncompress) throws GZipException {
		if (isGZIPCompressed(dataToUncompress)) {
			ByteArrayOutputStream baos = null;
			byte[] decompData = null;
			ByteArrayInputStream bais = null;
			GZIPInputStream gzis = null;

			try {
				baos = new ByteArrayOutputStream(1024);
				bais = new ByteArrayInputStream(dataToUncompress);
				gzis = new GZIPInputStream(bais);
				// Copies the whole decompressed stream into the buffer, which grows past its
				// starting 1024 bytes.
				IOUtils.copy(gzis, baos);
				gzis.close();
				bais.close();
				decompData = baos.toByteArray();
				baos.close();

			} catch (IOException e) {
				throw new GZipException("Error en la decompresión", e);

			} finally {
				IOUtils.closeQuietly(gzis);
				IOUtils.closeQuietly(bais);
				IOUtils.closeQuietly(baos);
			}

			return decompData;
		} else {
			throw new GZipException("El contenido no viene comprimido");
		}
	}
}
