/*
 * Checks that GZipUtils round-trips data, a list through the typed instance pair and raw bytes
 * through the static pair, and that it refuses non-gzip input with GZipException.
 */
package com.dratetia.identitum.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dratetia.identitum.exceptions.GZipException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GZipUtilsTest {

	/**
	 * This is a UTF-8 sample that is not gzip data, so it serves as round-trip input and as
	 * refused input.
	 */
	private final byte[] plain = "hola mundo".getBytes(StandardCharsets.UTF_8);

	@Test
	public void compressThenDecompressGivesAnEqualObject() throws GZipException {
		ArrayList<String> list = new ArrayList<>(Arrays.asList("uno", "dos"));
		GZipUtils<ArrayList<String>> gzip = new GZipUtils<>();

		assertEquals(list, gzip.decompress(gzip.compress(list, new ByteArrayOutputStream())));
	}

	@Test
	public void compressBytesThenDecompressBytesGivesTheSameBytes() throws GZipException {
		assertArrayEquals(plain, GZipUtils.decompressBytes(GZipUtils.compressBytes(plain)));
		// An empty array must also survive the round trip, covering zero-length input.
		assertArrayEquals(new byte[0], GZipUtils.decompressBytes(GZipUtils.compressBytes(new byte[0])));
	}

	@Test
	public void bytesThatAreNotGzipAreRefused() {
		GZipException e = assertThrows(GZipException.class, () -> GZipUtils.decompressBytes(plain));
		assertEquals("El contenido no viene comprimido", e.getMessage());

		// For the instance path only the cause is checked, which must be an IOException, not the
		// message.
		e = assertThrows(GZipException.class, () -> new GZipUtils<String>().decompress(plain));
		assertTrue(e.getCause() instanceof IOException);
	}
}
