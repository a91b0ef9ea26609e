/*
 * Wraps the Activiti repository, runtime, task, history and identity services behind methods keyed
 * by business key, process key or ID. It turns engine tasks, models and BPMN nodes into this
 * system's TaskInfo, ModelInfo and FlowElement objects. setActivitiEngine must run before any
 * other method, and setProcessEngineConfiguration must run before the tracking diagram is drawn.
 * Starting and completing follow the same order: set the authenticated user, add the comment, put
 * the next handler into the assignee variable, complete, then clear the user. Each TaskInfo
 * carries its task's comments, read by a separate query.
 */
package com.syraro.workflow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.workflow.impl.FlowElement;
import com.syraro.workflow.impl.ModelInfo;
import com.syraro.workflow.impl.TaskInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.activiti.bpmn.model.BpmnModel;
import org.activiti.bpmn.model.EndEvent;
import org.activiti.bpmn.model.SequenceFlow;
import org.activiti.bpmn.model.StartEvent;
import org.activiti.bpmn.model.UserTask;
import org.activiti.engine.HistoryService;
import org.activiti.engine.IdentityService;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricTaskInstance;
import org.activiti.engine.repository.Model;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.runtime.ProcessInstance;
import org.activiti.engine.task.Comment;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * 工作流接口：封装工作流引擎的各项服务，以业务主键（businessKey）操作流程，返回本系统的任务、节点、模型信息。
 * 待办、已办和角色保存在业务表中，引擎只保存流程状态。
 * 流程变量 assignee 为下一任务的处理人（用户编码），流程定义中的用户任务以 ${assignee} 指定处理人。
 */
public class ProcessEngine {

	/**
	 * 下一任务处理人的流程变量名
	 */
	public static final String ASSIGNEE = "assignee";

	private static Log log = LogFactory.getLog(ProcessEngine.class);

	/**
	 * 任务按创建（开始）时间先后排列；数据库时间只精确到秒时，同一秒的任务按ID排序
	 */
	private static final Comparator<org.activiti.engine.task.TaskInfo> BY_CREATE_TIME = new Comparator<org.activiti.engine.task.TaskInfo>() {
		// Orders by create time, then by numeric ID. Two tasks created in the same second with IDs
		// 9 and 10 come out as 9, 10, where string order would give 10, 9.
		@Override
		public int compare(org.activiti.engine.task.TaskInfo a, org.activiti.engine.task.TaskInfo b) {
			int c = a.getCreateTime().compareTo(b.getCreateTime());
			return c != 0 ? c : compareId(a.getId(), b.getId());
		}
	};

	private ProcessEngineConfiguration processEngineConfiguration;

	private RepositoryService repositoryService;

	private RuntimeService runtimeService;

	private TaskService taskService;

	private HistoryService historyService;

	private IdentityService identityService;

	/**
	 * 注入引擎，取得各项服务
	 */
	public void setActivitiEngine(org.activiti.engine.ProcessEngine activitiEngine) {
		// All five service fields are set only here; until this is called, every method that uses
		// them fails with NullPointerException.
		this.repositoryService = activitiEngine.getRepositoryService();
		this.runtimeService = activitiEngine.getRuntimeService();
		this.taskService = activitiEngine.getTaskService();
		this.historyService = activitiEngine.getHistoryService();
		this.identityService = activitiEngine.getIdentityService();
	}

	/**
	 * 注入引擎配置（画流程图时用到图片生成器和字体）
	 */
	public void setProcessEngineConfiguration(ProcessEngineConfiguration processEngineConfiguration) {
		this.processEngineConfiguration = processEngineConfiguration;
	}

	/**
	 * 启动流程：以 owner 为发起人启动 processKey 的最新版本，由 owner 完成第一个（提交）任务，
	 * description 作为提交意见，下一任务交给 assignee
	 * @param processKey	流程定义key
	 * @param businessKey	业务主键
	 * @param assignee		下一任务处理人
	 * @param owner			流程发起人
	 * @param description	提交意见
	 * @param variables		流程变量，可为空
	 * @return 流程实例ID
	 */
	@Transactional
	public String appointStartProcessByKey(String processKey, String businessKey, String assignee, String owner,
			String description, JSONArray variables) {
		// Activiti keeps the authenticated user per thread and records it as the process starter
		// and as the comment author. The finally block clears it so that a pooled thread does not
		// carry it into the next request.
		identityService.setAuthenticatedUserId(owner);
		try {
			Map<String, Object> startVariables = toVariables(variables);
			// The first user task resolves ${assignee} to the starter, who completes it below as
			// the submit step.
			startVariables.put(ASSIGNEE, owner);
			ProcessInstance processInstance = runtimeService.startProcessInstanceByKey(processKey, businessKey,
					startVariables);
			log.info("*****流程已启动，流程实例ID=" + processInstance.getId() + "*****");
			List<org.activiti.engine.task.Task> tasks = taskService.createTaskQuery()
					.processInstanceId(processInstance.getId()).active().list();
			// A process with no active user task after starting completes nothing here; the
			// instance ID is still returned.
			if (!tasks.isEmpty()) {
				// If the start leaves several active tasks, only the newest one by create time,
				// then by highest ID, is completed.
				org.activiti.engine.task.Task first = Collections.max(tasks, BY_CREATE_TIME);
				if (description != null) {
					taskService.addComment(first.getId(), processInstance.getId(), description);
				}
				// A fresh map is built from the same variables. Because the put comes after
				// toVariables, the assignee argument overrides any assignee key inside variables.
				Map<String, Object> completeVariables = toVariables(variables);
				completeVariables.put(ASSIGNEE, assignee);
				taskService.complete(first.getId(), completeVariables);
			}
			return processInstance.getId();
		} finally {
			identityService.setAuthenticatedUserId(null);
		}
	}

	/**
	 * 根据业务主键获取当前任务（同一业务主键可能被再次发起，取最新的活动任务）
	 * @param businessKey 业务主键
	 * @return 当前任务，没有时返回null
	 */
	public TaskInfo getTaskByBusinessKey(String businessKey) {
		org.activiti.engine.task.Task task = findCurrentTask(businessKey);
		return task == null ? null : toTaskInfo(task);
	}

	/**
	 * 根据业务主键获取全部任务（已完成和进行中），按开始时间、任务ID先后排列，含批复意见
	 * @param businessKey 业务主键
	 * @return 任务列表，没有时为空列表
	 */
	public List<TaskInfo> getMyHistoryTask(String businessKey) {
		// A copy of the query result is sorted, leaving the engine's list untouched. Finished and
		// running tasks of every instance with this business key are included.
		List<HistoricTaskInstance> tasks = new ArrayList<HistoricTaskInstance>(historyService
				.createHistoricTaskInstanceQuery().processInstanceBusinessKey(businessKey).list());
		Collections.sort(tasks, BY_CREATE_TIME);
		List<TaskInfo> list = new ArrayList<TaskInfo>();
		for (HistoricTaskInstance task : tasks) {
			// Each conversion runs one comment query per task.
			list.add(toTaskInfo(task));
		}
		return list;
	}

	/**
	 * 以 owner 完成业务主键的当前任务，description 作为批复意见，下一任务交给 assignee
	 * @param businessKey	业务主键
	 * @param assignee		下一任务处理人
	 * @param owner			当前处理人
	 * @param description	批复意见
	 * @param variables		流程变量（isAgree）
	 * @return 流程已结束时返回1，否则返回0
	 */
	@Transactional
	public int appointCompleteTask(String businessKey, String assignee, String owner, String description,
			JSONArray variables) {
		// Unlike getTaskByBusinessKey, a missing task is an error here rather than null.
		org.activiti.engine.task.Task task = findCurrentTask(businessKey);
		if (task == null) {
			throw new IllegalStateException("业务主键" + businessKey + "没有进行中的任务");
		}
		String processInstanceId = task.getProcessInstanceId();
		identityService.setAuthenticatedUserId(owner);
		try {
			// A null owner keeps the engine's assignee. Otherwise the task is reassigned first, so
			// history shows who actually completed it.
			if (owner != null && !owner.equals(task.getAssignee())) {
				// 记录实际处理人（会办时可能不是引擎中的处理人）
				taskService.setAssignee(task.getId(), owner);
			}
			if (description != null) {
				taskService.addComment(task.getId(), processInstanceId, description);
			}
			Map<String, Object> completeVariables = toVariables(variables);
			completeVariables.put(ASSIGNEE, assignee);
			// Completion moves the process on; the next user task takes its handler from the
			// assignee variable set just above.
			taskService.complete(task.getId(), completeVariables);
		} finally {
			identityService.setAuthenticatedUserId(null);
		}
		// A finished instance has no runtime row, so a count of 0 means this task ended the
		// process, and 1 is returned.
		long running = runtimeService.createProcessInstanceQuery().processInstanceId(processInstanceId).count();
		return running == 0 ? 1 : 0;
	}

	/**
	 * 获取流程定义（最新版本）的流程图
	 * @param processDefinitionKey 流程定义key
	 * @return PNG图片，没有时返回null
	 */
	public byte[] getProcessDefinitionImageByKey(String processDefinitionKey) {
		// A null key returns null without querying.
		ProcessDefinition definition = latestDefinition(processDefinitionKey);
		if (definition == null) {
			return null;
		}
		InputStream in = repositoryService.getProcessDiagram(definition.getId());
		if (in == null) {
			return null;
		}
		try {
			return IOUtils.toByteArray(in);
		} catch (IOException e) {
			throw new IllegalStateException("读取流程图失败", e);
		} finally {
			// The stream is closed whether or not reading succeeds; a read failure becomes an
			// unchecked IllegalStateException.
			IOUtils.closeQuietly(in);
		}
	}

	/**
	 * 获取流程实例的跟踪图（当前节点高亮）
	 * @param processInstanceId 流程实例ID
	 * @return data:image/png;base64,... 形式的图片地址；流程已结束或无图形信息时返回null
	 */
	public String getActivitiProcessTrackByProcessInstanceId(String processInstanceId) {
		ProcessInstance processInstance = runtimeService.createProcessInstanceQuery()
				.processInstanceId(processInstanceId).singleResult();
		// The runtime query finds only running instances, so an ended process returns null.
		if (processInstance == null) {
			return null;
		}
		BpmnModel model = repositoryService.getBpmnModel(processInstance.getProcessDefinitionId());
		// An empty location map means the model has no diagram layout to draw from, so null is
		// returned instead of a blank image.
		if (model == null || model.getLocationMap().isEmpty()) {
			return null;
		}
		List<String> activeActivityIds = runtimeService.getActiveActivityIds(processInstanceId);
		// Active activity IDs are highlighted and no sequence flows are. Fonts come from the
		// engine configuration, no custom class loader is passed, and the scale is 1.0.
		InputStream in = processEngineConfiguration.getProcessDiagramGenerator().generateDiagram(model, "png",
				activeActivityIds, new ArrayList<String>(), processEngineConfiguration.getActivityFontName(),
				processEngineConfiguration.getLabelFontName(), processEngineConfiguration.getAnnotationFontName(),
				null, 1.0);
		try {
			// The data: URL can be used directly as an img src, with no second request.
			return "data:image/png;base64," + Base64.getEncoder().encodeToString(IOUtils.toByteArray(in));
		} catch (IOException e) {
			throw new IllegalStateException("生成流程跟踪图失败", e);
		} finally {
			IOUtils.closeQuietly(in);
		}
	}

	/**
	 * 获取已部署的流程定义（每个key的最新版本）
	 * @return JSON文本 {"data":[{"id":..,"key":..,"name":..,"version":..,"deploymentId":..}]}
	 */
	public String getDeployments() {
		// latestVersion keeps one definition per key, and sorting by key gives the list a stable
		// order.
		List<ProcessDefinition> definitions = repositoryService.createProcessDefinitionQuery().latestVersion()
				.orderByProcessDefinitionKey().asc().list();
		JSONArray data = new JSONArray();
		for (ProcessDefinition definition : definitions) {
			JSONObject obj = new JSONObject();
			obj.put("id", definition.getId());
			obj.put("key", definition.getKey());
			obj.put("name", definition.getName());
			obj.put("version", definition.getVersion());
			obj.put("deploymentId", definition.getDeploymentId());
			data.add(obj);
		}
		JSONObject json = new JSONObject();
		json.put("data", data);
		return json.toJSONString();
	}

	/**
	 * 获取流程定义key的最新流程定义ID
	 * @param processDefinitionKey 流程定义key
	 * @return 流程定义ID，没有时返回null
	 */
	public String getProcessDefinetionId(String processDefinitionKey) {
		ProcessDefinition definition = latestDefinition(processDefinitionKey);
		return definition == null ? null : definition.getId();
	}

	/**
	 * 获取流程定义的任务节点：从开始事件起按流转顺序排列的用户任务，最后是结束事件
	 * （结束事件也作为一个节点返回，使最后一个任务在 xpm_wftaskrole_re 中有下一行）
	 * @param processDefinitionId 流程定义ID
	 * @return 节点列表，流程定义不存在时为空列表
	 */
	public List<FlowElement> getFlowElementsByDefinitionId(String processDefinitionId) {
		List<FlowElement> list = new ArrayList<FlowElement>();
		// The count query comes first, so getBpmnModel is only asked for a definition that exists.
		if (processDefinitionId == null
				|| repositoryService.createProcessDefinitionQuery().processDefinitionId(processDefinitionId).count() == 0) {
			return list;
		}
		org.activiti.bpmn.model.Process process = repositoryService.getBpmnModel(processDefinitionId).getMainProcess();
		if (process == null) {
			return list;
		}
		// One pass over the top-level elements does three things: the LinkedHashMap indexes them
		// by ID, targets collects each source's outgoing target IDs in document order, and start
		// events seed the queue.
		Map<String, org.activiti.bpmn.model.FlowElement> elements = new LinkedHashMap<String, org.activiti.bpmn.model.FlowElement>();
		Map<String, List<String>> targets = new HashMap<String, List<String>>();
		LinkedList<String> queue = new LinkedList<String>();
		for (org.activiti.bpmn.model.FlowElement element : process.getFlowElements()) {
			elements.put(element.getId(), element);
			if (element instanceof SequenceFlow) {
				SequenceFlow flow = (SequenceFlow) element;
				if (!targets.containsKey(flow.getSourceRef())) {
					targets.put(flow.getSourceRef(), new ArrayList<String>());
				}
				targets.get(flow.getSourceRef()).add(flow.getTargetRef());
			} else if (element instanceof StartEvent) {
				queue.add(element.getId());
			}
		}
		// 从开始事件按连线顺序遍历
		Set<String> visited = new HashSet<String>(queue);
		List<org.activiti.bpmn.model.FlowElement> userTasks = new ArrayList<org.activiti.bpmn.model.FlowElement>();
		List<org.activiti.bpmn.model.FlowElement> endEvents = new ArrayList<org.activiti.bpmn.model.FlowElement>();
		while (!queue.isEmpty()) {
			org.activiti.bpmn.model.FlowElement element = elements.get(queue.removeFirst());
			if (element instanceof UserTask) {
				userTasks.add(element);
			} else if (element instanceof EndEvent) {
				endEvents.add(element);
			}
			// An ID that is a flow target but not a top-level element gives null and is passed
			// over.
			List<String> next = element == null ? null : targets.get(element.getId());
			if (next != null) {
				for (String id : next) {
					if (visited.add(id)) {
						queue.add(id);
					}
				}
			}
		}
		// 未连通的用户任务按文档顺序补在后面
		for (UserTask task : process.findFlowElementsOfType(UserTask.class)) {
			// contains compares the same BPMN objects, so tasks the walk already reached are not
			// added twice.
			if (!userTasks.contains(task)) {
				userTasks.add(task);
			}
		}
		for (org.activiti.bpmn.model.FlowElement element : userTasks) {
			list.add(new FlowElement(element.getId(), element.getName()));
		}
		for (org.activiti.bpmn.model.FlowElement element : endEvents) {
			list.add(new FlowElement(element.getId(), element.getName()));
		}
		return list;
	}

	/**
	 * 分页获取流程设计模型，按最后修改时间倒序
	 * @param firstResult	起始行
	 * @param maxResults	每页行数
	 * @return "list"：List&lt;ModelInfo&gt;，"total"：模型总数
	 */
	public Map<String, Object> getModels(int firstResult, int maxResults) {
		// listPage takes a start row and a row count, so (20, 10) is the third page of ten. total
		// comes from a separate count of all models.
		List<Model> models = repositoryService.createModelQuery().orderByLastUpdateTime().desc()
				.listPage(firstResult, maxResults);
		List<ModelInfo> list = new ArrayList<ModelInfo>();
		for (Model model : models) {
			ModelInfo info = new ModelInfo();
			info.setId(model.getId());
			info.setName(model.getName());
			info.setKey(model.getKey());
			info.setCategory(model.getCategory());
			info.setVersion(model.getVersion());
			info.setMetaInfo(model.getMetaInfo());
			info.setCreateTime(model.getCreateTime());
			info.setLastUpdateTime(model.getLastUpdateTime());
			info.setDeploymentId(model.getDeploymentId());
			list.add(info);
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("list", list);
		map.put("total", repositoryService.createModelQuery().count());
		return map;
	}

	/**
	 * 删除流程设计模型
	 * @param modelId 模型ID
	 */
	public void deleteModel(String modelId) {
		repositoryService.deleteModel(modelId);
	}

	/**
	 * 获取处理人的待办任务对应的业务主键
	 * @param assignee 处理人
	 * @return 业务主键列表
	 */
	public List<String> getTodoBusinessKeyByAssignee(String assignee) {
		List<org.activiti.engine.task.Task> tasks = taskService.createTaskQuery().taskAssignee(assignee)
				.orderByTaskCreateTime().desc().list();
		// Tasks come newest first. The LinkedHashSets drop repeats but keep that order, so the
		// first business key belongs to the newest task.
		Set<String> processInstanceIds = new LinkedHashSet<String>();
		for (org.activiti.engine.task.Task task : tasks) {
			processInstanceIds.add(task.getProcessInstanceId());
		}
		Set<String> businessKeys = new LinkedHashSet<String>();
		for (String processInstanceId : processInstanceIds) {
			ProcessInstance processInstance = runtimeService.createProcessInstanceQuery()
					.processInstanceId(processInstanceId).singleResult();
			// Only running instances that have a business key contribute, and one instance query
			// is run per distinct instance.
			if (processInstance != null && processInstance.getBusinessKey() != null) {
				businessKeys.add(processInstance.getBusinessKey());
			}
		}
		return new ArrayList<String>(businessKeys);
	}

	/**
	 * 根据任务ID完成任务
	 * @param taskId	任务ID
	 * @param variables	流程变量，可为空
	 */
	public void completeTask(String taskId, JSONArray variables) {
		// Unlike appointCompleteTask, this sets no user, comment or assignee variable; only the
		// given variables are passed.
		taskService.complete(taskId, toVariables(variables));
	}

	/**
	 * 根据任务ID获取任务（含已完成的任务）
	 * @param taskId 任务ID
	 * @return 任务，没有时返回null
	 */
	public TaskInfo getTaskByTaskId(String taskId) {
		// The history query covers both finished and open tasks, so completed tasks are found too.
		HistoricTaskInstance task = historyService.createHistoricTaskInstanceQuery().taskId(taskId).singleResult();
		return task == null ? null : toTaskInfo(task);
	}

	/**
	 * 业务主键最新的活动任务
	 */
	private org.activiti.engine.task.Task findCurrentTask(String businessKey) {
		List<org.activiti.engine.task.Task> tasks = taskService.createTaskQuery()
				.processInstanceBusinessKey(businessKey).active().list();
		// With several active tasks, for example after a business key is started again, the newest
		// one is taken.
		return tasks.isEmpty() ? null : Collections.max(tasks, BY_CREATE_TIME);
	}

	private ProcessDefinition latestDefinition(String processDefinitionKey) {
		if (processDefinitionKey == null) {
			return null;
		}
		return repositoryService.createProcessDefinitionQuery().processDefinitionKey(processDefinitionKey)
				.latestVersion().singleResult();
	}

	/**
	 * 引擎的ID为数字字符串，按数值比较
	 */
	private static int compareId(String a, String b) {
		try {
			// IDs that are not numbers fall back to string order, which also applies when only one
			// side is numeric.
			return Long.valueOf(a).compareTo(Long.valueOf(b));
		} catch (NumberFormatException e) {
			return a.compareTo(b);
		}
	}

	/**
	 * JSONArray 中各个对象的属性合并为流程变量
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> toVariables(JSONArray variables) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (variables != null) {
			// Entries are merged in order, and later keys win: [{"a":1},{"a":2,"b":3}] gives {a=2,
			// b=3}. Entries that are not objects are ignored, and null gives an empty map.
			for (Object obj : variables) {
				if (obj instanceof Map) {
					map.putAll((Map<String, Object>) obj);
				}
			}
		}
		return map;
	}

	private TaskInfo toTaskInfo(org.activiti.engine.task.TaskInfo task) {
		TaskInfo info = new TaskInfo();
		info.setTaskId(task.getId());
		info.setName(task.getName());
		info.setTaskDefinitionKey(task.getTaskDefinitionKey());
		info.setProcessInstanceId(task.getProcessInstanceId());
		info.setProcessDefinitionId(task.getProcessDefinitionId());
		info.setAssignee(task.getAssignee());
		info.setStartTime(task.getCreateTime());
		// Only historic tasks have an end time; runtime tasks leave endDate unset.
		if (task instanceof HistoricTaskInstance) {
			info.setEndDate(((HistoricTaskInstance) task).getEndTime());
		}
		info.setComment(comment(task.getId()));
		return info;
	}

	/**
	 * 任务的批复意见，多条时换行连接
	 */
	private String comment(String taskId) {
		List<Comment> comments = taskService.getTaskComments(taskId);
		if (comments == null || comments.isEmpty()) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Comments are joined from the last one returned to the first, one per line.
		for (int i = comments.size() - 1; i >= 0; i--) {
			if (sb.length() > 0) {
				sb.append("\n");
			}
			sb.append(comments.get(i).getFullMessage());
		}
		return sb.toString();
	}
}
