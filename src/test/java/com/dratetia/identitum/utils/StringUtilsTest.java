/*
 * Checks that removeSquareBrackets strips the enclosing brackets and leaves bracket-free text
 * unchanged.
 */
package com.dratetia.identitum.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

	@Test
	public void removeSquareBracketsDropsTheBracketsOnly() {
		assertEquals("a, b", StringUtils.removeSquareBrackets("[a, b]"));
		assertEquals("a, b", StringUtils.removeSquareBrackets("a, b"));
	}
}
