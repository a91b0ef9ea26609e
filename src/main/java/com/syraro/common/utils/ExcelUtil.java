/*
 * Reads one sheet of an .xls file into rows of display text, or writes a one-sheet .xls file from
 * a header and rows, both at the path given to the constructor. Each call opens, uses and closes
 * its own workbook and stream, so one instance can read and write the same path in turn.
 */
package com.syraro.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Excel（.xls）读写
 */
public class ExcelUtil {

	private String filePath;

	/**
	 * 只记下文件路径；导出时文件还不存在，所以这里不打开文件
	 * @param filePath
	 */
	public ExcelUtil(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * 读取第sheetIndex个工作表，每行一个Object[]，含第0行（表头）。
	 * Every cell comes back as the text Excel shows for it (a String, "" for an empty cell), so
	 * numeric phone numbers or codes read as text. Every row array is as wide as the widest row of
	 * the sheet; missing rows and rows with no content are skipped.
	 * @param sheetIndex
	 * @return List<Object[]>
	 */
	public List<Object[]> read(int sheetIndex) throws IOException {
		List<Object[]> rows = new ArrayList<Object[]>();
		InputStream in = new FileInputStream(filePath);
		try {
			HSSFWorkbook workbook = new HSSFWorkbook(in);
			try {
				Sheet sheet = workbook.getSheetAt(sheetIndex);
				DataFormatter formatter = new DataFormatter();
				FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
				// getLastCellNum is one past the last cell index and -1 for a row without cells,
				// so starting at 0 keeps the width non-negative; for example, rows ending at
				// column C give a width of 3.
				int width = 0;
				for (Row row : sheet) {
					width = Math.max(width, row.getLastCellNum());
				}
				for (Row row : sheet) {
					Object[] values = new Object[width];
					boolean empty = true;
					for (int i = 0; i < width; i++) {
						Cell cell = row.getCell(i);
						// Passing the evaluator makes formula cells show their computed result
						// rather than the formula text.
						String text = cell == null ? "" : formatter.formatCellValue(cell, evaluator).trim();
						if (text.length() > 0) {
							empty = false;
						}
						values[i] = text;
					}
					// Skipped rows leave no gap, so once any row is dropped a list index no longer
					// equals the sheet row number.
					if (!empty) {
						rows.add(values);
					}
				}
			} finally {
				workbook.close();
			}
		} finally {
			in.close();
		}
		return rows;
	}

	/**
	 * 生成.xls文件（覆盖已有文件）：一个名为sheetName的工作表，第0行为表头，之后每个Object[]一行
	 * @param sheetName
	 * @param header
	 * @param data
	 */
	public void makeExcel(String sheetName, String[] header, List<Object[]> data) throws IOException {
		HSSFWorkbook workbook = new HSSFWorkbook();
		try {
			Sheet sheet = workbook.createSheet(sheetName);
			Row headRow = sheet.createRow(0);
			for (int i = 0; i < header.length; i++) {
				headRow.createCell(i).setCellValue(header[i]);
			}
			for (int r = 0; r < data.size(); r++) {
				Object[] values = data.get(r);
				// Data entry r goes to sheet row r + 1 below the header, so two entries fill rows
				// 1 and 2; .xls rows stop at index 65535.
				Row row = sheet.createRow(r + 1);
				for (int i = 0; i < values.length; i++) {
					row.createCell(i).setCellValue(values[i] == null ? "" : String.valueOf(values[i]));
				}
			}
			for (int i = 0; i < header.length; i++) {
				// Widths are counted in 1/256 of a character, so each header column is 20
				// characters wide, and columns beyond the header keep the default width.
				sheet.setColumnWidth(i, 20 * 256);
			}
			File file = new File(filePath);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			OutputStream out = new FileOutputStream(file);
			try {
				workbook.write(out);
			} finally {
				out.close();
			}
		} finally {
			workbook.close();
		}
	}
}
