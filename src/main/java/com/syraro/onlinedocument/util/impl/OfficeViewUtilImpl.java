/*
 * Converts uploaded office files into preview files with a local soffice process and reports
 * progress by attachment key. generateDoc validates and records the key's state, then queues
 * convert on one worker thread. convert builds the result in a temporary directory and moves it
 * into the preview folder. A finished job is recognised by its result file, while the states map
 * holds only queued or failed keys and so is lost on restart.
 */
package com.syraro.onlinedocument.util.impl;

import com.syraro.onlinedocument.util.OfficeViewUtil;
import com.syraro.utils.GetValueForConfig;
import com.syraro.utils.StrUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用本机的LibreOffice（soffice --headless --convert-to）把附件转换为预览文件。
 * 转换在一个后台线程里逐个进行；结果放在 {upload.path}/{office.viewFolder}/附件ID.{office.viewType}，
 * 由 {upload.uploadPath.replace}/{office.viewFolder}/ 提供访问，所以重启后已转换的文件仍然可用。
 */
public class OfficeViewUtilImpl implements OfficeViewUtil {

	private static Log log = LogFactory.getLog(OfficeViewUtilImpl.class);

	/** 可转换的类型（pdf在输出为pdf时直接复制） */
	private static final String TYPES = ",doc,docx,xls,xlsx,ppt,pptx,rtf,txt,csv,odt,ods,odp,wps,pdf,";

	private static final String CONVERTING = "converting";
	private static final String ERROR = "error";

	private static GetValueForConfig config = new GetValueForConfig();

	/**
	 * Settings are read once when an instance is built. A missing or non-numeric office.timeout
	 * makes Long.valueOf throw, so construction fails.
	 */
	private final String command = config.getFolder("office.command");
	private final String viewType = config.getFolder("office.viewType");
	private final long timeout = Long.valueOf(config.getFolder("office.timeout"));
	private final File viewDir = new File(config.getFolder("upload.path"), config.getFolder("office.viewFolder"));
	private final String viewUrl = config.getFolder("upload.uploadPath.replace") + "/" + config.getFolder("office.viewFolder");

	/** soffice的用户配置目录，每个程序实例一个 */
	private final File profile = new File(System.getProperty("java.io.tmpdir"), "officeview-" + UUID.randomUUID());

	/** 正在转换或转换失败的附件ID；转换成功的以结果文件为准 */
	private final Map<String, String> states = new ConcurrentHashMap<String, String>();

	/**
	 * One thread runs one soffice process at a time, so jobs sharing the profile directory never
	 * overlap. Daemon status keeps queued work from holding the JVM open.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "office-view");
			t.setDaemon(true);
			return t;
		}
	});

	public OfficeViewUtilImpl() {
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				FileUtils.deleteQuietly(profile);
			}
		});
	}

	@Override
	public boolean isChange(String fileType) {
		if (StrUtil.isNull(fileType) || "undefined".equals(fileType)) {
			return true;
		}
		// Commas on both sides block partial matches: "docx" finds ",docx,", but "oc" gives
		// ",oc,", which is absent.
		return TYPES.indexOf("," + fileType.toLowerCase() + ",") >= 0;
	}

	@Override
	public void generateDoc(String key, File file, String info, String userCode) {
		// info serves as the name only if it holds a dot. For example, "报告.DOCX" gives type
		// "docx", a null info falls back to the stored file's name, and a name with no dot gives
		// an empty type, which the next overload rejects.
		String name = StrUtil.isNotNull(info) && info.lastIndexOf('.') >= 0 ? info : file.getName();
		String type = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1) : "";
		generateDoc(key, file, type.toLowerCase(), info, userCode);
	}

	@Override
	public void generateDoc(final String key, final File file, String fileType, String info, String userCode) {
		if (output(key).isFile()) {
			return;
		}
		final String type = fileType.toLowerCase();
		// Recording ERROR makes isEndOrError true at once, so a poller stops instead of waiting
		// for a job that was never queued.
		if (StrUtil.isNull(type) || "undefined".equals(type) || !isChange(type)) {
			log.error("----generateDoc---" + info + " 类型不能转换: " + type + "\n");
			states.put(key, ERROR);
			return;
		}
		// put returns the previous state. If it was CONVERTING, a job for this key is already
		// queued and no second one is added. A previous ERROR is overwritten, so calling again
		// retries.
		if (CONVERTING.equals(states.put(key, CONVERTING))) {
			return;
		}
		log.info("----generateDoc---" + userCode + " 预览 " + info + " (" + key + ")\n");
		worker.submit(new Runnable() {
			@Override
			public void run() {
				convert(key, file, type);
			}
		});
	}

	@Override
	public String getUrl(String key, String fileType) {
		return viewUrl + "/" + name(key) + "." + viewType;
	}

	@Override
	public boolean isEndOrError(String key) {
		return output(key).isFile() || ERROR.equals(states.get(key));
	}

	@Override
	public boolean getlisten(String key, Map<String, Object> map) {
		if (output(key).isFile()) {
			map.put("state", "end");
			map.put("curentUrl", getUrl(key, null));
			return true;
		}
		String state = states.get(key);
		map.put("state", state == null ? "none" : state);
		return false;
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	/** 附件ID只用作文件名 */
	private static String name(String key) {
		// Anything outside letters, digits, '_' and '-' becomes '_'. For example, "a/b.c" gives
		// "a_b_c", which cannot leave the preview folder, and a null key becomes "null".
		return String.valueOf(key).replaceAll("[^A-Za-z0-9_-]", "_");
	}

	private File output(String key) {
		return new File(viewDir, name(key) + "." + viewType);
	}

	/**
	 * 在临时目录里转换，结果（html时连同其图片）移入预览目录；主文件最后改名到位，所以它一出现就是完整的。
	 */
	private void convert(String key, File file, String type) {
		File work = null;
		try {
			work = Files.createTempDirectory("officeview").toFile();
			File in = new File(work, name(key) + "." + type);
			File out = new File(work, "out");
			out.mkdirs();
			Files.copy(file.toPath(), in.toPath());
			File sofficeLog = new File(work, "soffice.log");
			// A source already in the output type, such as pdf for pdf output, is copied instead
			// of converted.
			if (type.equals(viewType)) {
				Files.copy(in.toPath(), new File(out, in.getName()).toPath());
			} else {
				ProcessBuilder pb = new ProcessBuilder(command, "--headless", "--norestore",
						"-env:UserInstallation=" + profile.toPath().toUri(), "--convert-to", viewType,
						"--outdir", out.getAbsolutePath(), in.getAbsolutePath());
				pb.redirectErrorStream(true);
				pb.redirectOutput(sofficeLog);
				Process p = pb.start();
				// The timeout is in seconds. A killed process leaves no result file, and the check
				// below records that as ERROR.
				if (!p.waitFor(timeout, TimeUnit.SECONDS)) {
					p.destroyForcibly();
				}
			}
			File result = new File(out, name(key) + "." + viewType);
			if (!result.isFile()) {
				states.put(key, ERROR);
				log.error("----convert---" + key + " 转换失败: " + (sofficeLog.isFile()
						? new String(Files.readAllBytes(sofficeLog.toPath()), StandardCharsets.UTF_8) : "") + "\n");
				return;
			}
			viewDir.mkdirs();
			for (File f : out.listFiles()) {
				if (!f.equals(result)) {
					Files.move(f.toPath(), new File(viewDir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
			File part = new File(viewDir, result.getName() + ".part");
			// The temporary directory may be on another file system, where a move becomes a copy.
			// Moving to a ".part" name first keeps the final rename inside the preview folder.
			Files.move(result.toPath(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.move(part.toPath(), output(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
			states.remove(key);
		} catch (Exception e) {
			states.put(key, ERROR);
			log.error("----convert---" + key + "\n", e);
		} finally {
			FileUtils.deleteQuietly(work);
		}
	}
}
