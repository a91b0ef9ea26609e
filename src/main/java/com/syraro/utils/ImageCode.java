/*
 * Builds a login captcha. It draws four random characters with noise lines and tilted glyphs,
 * keeps the text in the session for later comparison, and writes the picture as a PNG. All
 * randomness comes from one shared SecureRandom.
 */
package com.syraro.utils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登录验证码图片
 */
public class ImageCode {

	/** Lower-case letters and digits, without the look-alikes 0/o, 1/l/i. */
	private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyz";
	private static final int LENGTH = 4;
	private static final int WIDTH = 90;
	private static final int HEIGHT = 34;
	private static final Color DEFAULT_BACKGROUND = new Color(245, 245, 245);

	private static final Random RANDOM = new SecureRandom();

	/**
	 * 生成4位验证码（小写字母与数字），文本存入session属性 "ImageCode"，图片以PNG写出
	 * @param request
	 * @param response
	 * @param modalcolor 背景色，如 "#ffffff" 或 "ffffff"；为空或无法识别时用默认色
	 */
	public static void getCode(HttpServletRequest request, HttpServletResponse response, String modalcolor)
			throws IOException {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < LENGTH; i++) {
			code.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		}
		// The code is stored before drawing, so it is in the session even if writing the image
		// fails; each call replaces the previous code.
		request.getSession().setAttribute("ImageCode", code.toString());

		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(background(modalcolor));
			g.fillRect(0, 0, WIDTH, HEIGHT);
			// noise lines
			g.setStroke(new BasicStroke(1f));
			for (int i = 0; i < 6; i++) {
				g.setColor(randomColor(120, 200));
				g.drawLine(RANDOM.nextInt(WIDTH), RANDOM.nextInt(HEIGHT), RANDOM.nextInt(WIDTH), RANDOM.nextInt(HEIGHT));
			}
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
			// (90 - 10) / 4 = 20, so the glyphs start at x = 8, 28, 48 and 68 on the baseline y =
			// 25 of the 34-pixel image.
			int step = (WIDTH - 10) / LENGTH;
			for (int i = 0; i < LENGTH; i++) {
				// Glyph channels lie in 20..109, darker than the 120..199 noise lines, so the text
				// stands out from the noise.
				g.setColor(randomColor(20, 110));
				// The tilt lies in [-0.25, 0.25) radians; rotating back about the same point after
				// drawing keeps each glyph's tilt from carrying over to the next one.
				double angle = (RANDOM.nextDouble() - 0.5) * 0.5;
				int x = 8 + i * step;
				int y = 25;
				g.rotate(angle, x, y);
				g.drawString(String.valueOf(code.charAt(i)), x, y);
				g.rotate(-angle, x, y);
			}
		} finally {
			g.dispose();
		}

		response.setContentType("image/png");
		// No-cache headers make the browser fetch a new image each time, so the picture shown
		// matches the code now in the session.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
		response.setDateHeader("Expires", 0);
		OutputStream out = response.getOutputStream();
		ImageIO.write(image, "png", out);
		out.flush();
	}

	private static Color background(String modalcolor) {
		if (StrUtil.isNotNull(modalcolor)) {
			String hex = modalcolor.trim();
			if (hex.startsWith("#")) {
				hex = hex.substring(1);
			}
			// Anything but six hex digits, such as fff or #12345g, falls back to the default
			// colour; ffffff parses to 16777215, which is white.
			if (hex.matches("[0-9a-fA-F]{6}")) {
				return new Color(Integer.parseInt(hex, 16));
			}
		}
		return DEFAULT_BACKGROUND;
	}

	private static Color randomColor(int from, int to) {
		// nextInt(to - from) returns 0..to-from-1, so each channel lies in from..to-1.
		return new Color(from + RANDOM.nextInt(to - from), from + RANDOM.nextInt(to - from), from + RANDOM.nextInt(to - from));
	}
}
