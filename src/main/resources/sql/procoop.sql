-- procoop.sql: tables, views and first-start rows for MariaDB (MySQL dialect).
--
-- Load with the mariadb client into a fresh, empty database that the caller creates, e.g.
--   mariadb procoop < src/main/resources/sql/procoop.sql
-- Server requirements:
--   lower_case_table_names=1 : native SQL names several tables in upper case (XPM_USER, XPM_ROLE,
--                              XPM_HUMAN_ROLE, XPM_ENTERPRISE, XPM_HUMAN, XMP_NOTICE, XPM_WICKET),
--                              while entities use lower case (and XPM_AUDITLOG, xpm_ProjectPersonnel).
--   utf8mb4, default strict sql_mode.
-- No foreign keys: the code deletes parents and children in no fixed order.
-- Do not let Hibernate create or validate this schema (hbm2ddl): 16 entities map the views below,
-- and the column order of xpm_skin_info, xpm_wicket and xmp_notice is read by position.
--
-- Column types follow the entity annotations: String -> VARCHAR(length) (255 when no length;
-- TEXT / MEDIUMTEXT for 65535 / 16777215), java.util.Date -> DATETIME (DATE only where
-- @Temporal(DATE)), Integer -> INT, Double -> DOUBLE. Amounts that are String in Java stay VARCHAR.
-- Deviations from an annotation are marked /* widened */ with the reason on the table's comment.

SET NAMES utf8mb4;

-- ============================================================================================
-- 1. Tables of the existing entity classes (column order = entity order)
-- ============================================================================================

-- entity PxpmDailyreport
CREATE TABLE p_xpm_dailyreport (
  DailyReport_sid VARCHAR(36) NOT NULL,
  proj_sid VARCHAR(36),
  proj_code VARCHAR(30),
  proj_name VARCHAR(200),
  Report_type VARCHAR(30),
  Year VARCHAR(30),
  Month INT,
  Season VARCHAR(30),
  Week VARCHAR(30),
  WeekD VARCHAR(30),
  Report_unit VARCHAR(100),
  Report_dept VARCHAR(100),
  Weather VARCHAR(30),
  ThisComplete_work MEDIUMTEXT,
  NextComplete_work MEDIUMTEXT,
  Problem_description MEDIUMTEXT,
  approval VARCHAR(10),
  RegisterHuman_sid VARCHAR(60),
  Register_name VARCHAR(30),
  RegisterDate DATETIME,
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  Approve_status VARCHAR(30),
  update_human_name VARCHAR(30),
  update_human_sid VARCHAR(60),
  update_date DATETIME,
  PRIMARY KEY (DailyReport_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PxpmExpertfield
CREATE TABLE p_xpm_expertfield (
  expertfield_sid VARCHAR(32) NOT NULL,
  expertfield_name VARCHAR(100),
  expertfield_full_code VARCHAR(2000),
  parent_sid VARCHAR(60),
  Register_date DATETIME,
  registerhuman_sid VARCHAR(60),
  registerhuman_name VARCHAR(100),
  remark VARCHAR(500),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  lastUpdatehuman_sid VARCHAR(50),
  lastUpdate_name VARCHAR(20),
  lastUpdateTime DATETIME,
  PRIMARY KEY (expertfield_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PxpmExperts
CREATE TABLE p_xpm_experts (
  Experts_sid VARCHAR(32) NOT NULL,
  Experts_name VARCHAR(20),
  Experts_sex VARCHAR(32),
  experts_comy VARCHAR(100),
  experts_post VARCHAR(100),
  experts_phone VARCHAR(32),
  experts_email VARCHAR(50),
  Register_date DATETIME,
  registerhuman_sid VARCHAR(60),
  registerhuman_name VARCHAR(100),
  remark VARCHAR(500),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  lastUpdateTime DATETIME,
  lastUpdatehuman_sid VARCHAR(60),
  lastUpdate_name VARCHAR(20),
  PRIMARY KEY (Experts_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PxpmNotice
CREATE TABLE p_xpm_notice (
  notice_sid VARCHAR(60) NOT NULL,
  notice_title VARCHAR(60),
  notice_content VARCHAR(1000),
  notice_type VARCHAR(10),
  right_type VARCHAR(10),
  creator VARCHAR(100),
  createDate DATETIME,
  updator VARCHAR(100),
  updateDate DATETIME,
  remark VARCHAR(255),
  xpmobs_sid VARCHAR(60),
  Regm_sid VARCHAR(60),
  PRIMARY KEY (notice_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PxpmNoticeHuman
CREATE TABLE p_xpm_notice_human (
  notice_human_sid VARCHAR(60) NOT NULL,
  notice_sid VARCHAR(60),
  uman_sid VARCHAR(60),
  remark VARCHAR(500),
  PRIMARY KEY (notice_human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity DemoChildren and DemoChildrenOne (DEMO_ID joins t_demo.ID)
CREATE TABLE t_demo_children (
  ID VARCHAR(255) NOT NULL,
  DEMO_ID VARCHAR(50),
  REMARK1 VARCHAR(2),
  REMARK2 VARCHAR(50),
  REMARK3 DECIMAL(22,6),
  REMARK4 FLOAT,
  REMARK5 DATETIME,
  temp VARCHAR(255),
  creatdate DATETIME,
  PRIMARY KEY (ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity DemoChildrenTest and DemoChildrenTestQuery (DEMO_ID joins t_demo_test.ID)
CREATE TABLE t_demo_children_test (
  ID VARCHAR(255) NOT NULL,
  DEMO_ID VARCHAR(50),
  REMARK1 VARCHAR(2),
  REMARK2 VARCHAR(50),
  REMARK3 DECIMAL(22,6),
  REMARK4 FLOAT,
  REMARK5 DATETIME,
  temp VARCHAR(255),
  creatdate DATETIME,
  PRIMARY KEY (ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XmpNotice (annotated getters). Column order = getter order; XmpNoticeDao returns SELECT T.* rows read by position.
CREATE TABLE xmp_notice (
  notice_id VARCHAR(100) NOT NULL,
  notice_type VARCHAR(10),
  notice_iocn VARCHAR(60),
  notice_title VARCHAR(5000),
  notice_content VARCHAR(1000),
  notice_status VARCHAR(10),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  create_time DATETIME,
  create_user VARCHAR(100),
  create_userid VARCHAR(100),
  update_time DATETIME,
  update_user VARCHAR(100),
  update_userid VARCHAR(100),
  notice_usercode VARCHAR(50),
  notice_url VARCHAR(255),
  PRIMARY KEY (notice_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmAdvisoryUnitsApply. xpmproject_sid declared 30, holds a 32-char project id: widened.
CREATE TABLE xpm_advisory_units_apply (
  advisory_units_apply_sid VARCHAR(60) NOT NULL,
  xpmproject_name VARCHAR(30),
  xpmproject_sid VARCHAR(60) /* widened */,
  apply_human VARCHAR(30),
  apply_humanid VARCHAR(60),
  apply_date DATETIME,
  status VARCHAR(10),
  remark TEXT,
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  type VARCHAR(10),
  PRIMARY KEY (advisory_units_apply_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmAttachfiles
CREATE TABLE xpm_attachfiles (
  attach_sid VARCHAR(255) NOT NULL,
  yw_sid VARCHAR(255),
  yw_type VARCHAR(255),
  registerhuman_sid VARCHAR(255),
  registerhuman VARCHAR(255),
  registerdate DATETIME,
  attach_url VARCHAR(255),
  attach_name VARCHAR(255),
  attach_alix_name VARCHAR(255),
  attach_suffix VARCHAR(255),
  filesize VARCHAR(255),
  regm_sid VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  docManagement_sid VARCHAR(255),
  pro_sid VARCHAR(255),
  PRIMARY KEY (attach_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmAuditHumanRole
CREATE TABLE xpm_audit_human_role (
  audit_role_human_sid VARCHAR(60) NOT NULL,
  human_sid VARCHAR(60),
  audit_role_sid VARCHAR(60),
  remark VARCHAR(500),
  PRIMARY KEY (audit_role_human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmAuditRole. registerdate/updatedate are String fields declared with length 0: widened.
CREATE TABLE xpm_audit_role (
  audit_role_sid VARCHAR(60) NOT NULL,
  audit_role_code VARCHAR(60),
  audit_role_name VARCHAR(100),
  registerhuman_sid VARCHAR(60),
  registerhuman VARCHAR(100),
  registerdate VARCHAR(30) /* widened */,
  updateHuman_sid VARCHAR(60),
  updateHuman VARCHAR(100),
  updatedate VARCHAR(30) /* widened */,
  remark VARCHAR(255),
  xpmobs_sid VARCHAR(60),
  Regm_sid VARCHAR(60),
  is_admin VARCHAR(10),
  PRIMARY KEY (audit_role_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity Auditlog. Every successful login inserts a row here.
CREATE TABLE XPM_AUDITLOG (
  AUDIT_ID VARCHAR(255) NOT NULL,
  AUDITOR VARCHAR(100),
  ACTION VARCHAR(255),
  ACTION_DESCRIPTION VARCHAR(200),
  OPERATE_TIME DATE,
  client_ip VARCHAR(50),
  ORG_CODE VARCHAR(100),
  XPMOBS_SID VARCHAR(60),
  REGM_SID VARCHAR(60),
  PRIMARY KEY (AUDIT_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmBusiness
CREATE TABLE xpm_business (
  business_sid VARCHAR(60) NOT NULL,
  business_name VARCHAR(100),
  business_name_zh VARCHAR(100),
  business_sort VARCHAR(10),
  business_code VARCHAR(60),
  business_full_code VARCHAR(1024),
  parent_sid VARCHAR(60),
  business_url VARCHAR(200),
  comment VARCHAR(200),
  buiness_level VARCHAR(4),
  isuse VARCHAR(1),
  isexpand VARCHAR(1),
  isleaf VARCHAR(1),
  icon VARCHAR(200),
  extended2 VARCHAR(60),
  PRIMARY KEY (business_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmBusinessProcess
CREATE TABLE xpm_business_process (
  businessProess_Sid VARCHAR(60) NOT NULL,
  businessId VARCHAR(60),
  businessName VARCHAR(60),
  tablename VARCHAR(60),
  starter VARCHAR(60),
  starter_name VARCHAR(255),
  statu VARCHAR(10),
  startTime DATETIME,
  handlePerson VARCHAR(255),
  handlePerson_name VARCHAR(255),
  updateTime DATETIME,
  taskId VARCHAR(255),
  taskName VARCHAR(255),
  task_options VARCHAR(255),
  roleid VARCHAR(255),
  isRead VARCHAR(255),
  process_sid VARCHAR(255),
  PRIMARY KEY (businessProess_Sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmCoderule
CREATE TABLE xpm_coderule (
  coderule_sid VARCHAR(60) NOT NULL,
  iOrder VARCHAR(15),
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  coderule_code VARCHAR(60),
  coderule_name VARCHAR(100),
  mod_sid VARCHAR(60),
  actived VARCHAR(1),
  RegisterHuman_sid VARCHAR(60),
  RegisterHuman VARCHAR(60),
  RegisterDate DATETIME,
  status VARCHAR(10),
  remark VARCHAR(300),
  PRIMARY KEY (coderule_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmCoderuleList
CREATE TABLE xpm_coderule_list (
  coderule_list_sid VARCHAR(60) NOT NULL,
  coderule_sid VARCHAR(60),
  i_order VARCHAR(10),
  atype VARCHAR(15),
  init_value VARCHAR(10),
  remark VARCHAR(200),
  PRIMARY KEY (coderule_list_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmCoderuleMax
CREATE TABLE xpm_coderule_max (
  coderule_max_sid VARCHAR(60) NOT NULL,
  coderule_sid VARCHAR(60),
  code_max VARCHAR(50),
  PRIMARY KEY (coderule_max_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmConsultantfirm. Bank_account declared with length 0: widened.
CREATE TABLE xpm_consultantfirm (
  consultantfirm_sid VARCHAR(100) NOT NULL,
  consultantfirm_name VARCHAR(200),
  consultantfirm_code VARCHAR(200),
  consultantfirm_type VARCHAR(2),
  phone VARCHAR(30),
  principal_email VARCHAR(100),
  address VARCHAR(250),
  consultantfirm_property VARCHAR(10),
  consultantfirm_profile TEXT,
  law_person VARCHAR(200),
  main_person VARCHAR(50),
  registered_capital VARCHAR(30),
  Enterprise_website VARCHAR(60),
  telephone VARCHAR(30),
  Organization_code VARCHAR(100),
  Bank_account VARCHAR(100) /* widened */,
  Register_date DATETIME,
  registerhuman_sid VARCHAR(60),
  RegisterHuman VARCHAR(100),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  remark TEXT,
  located_country VARCHAR(60),
  company_logo_url VARCHAR(150),
  company_sort VARCHAR(11),
  PRIMARY KEY (consultantfirm_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmConsultantfirmcostRule
CREATE TABLE xpm_consultantfirmcost_rule (
  consultantfirmcost_rule_sid VARCHAR(100) NOT NULL,
  consultantfirm_sid VARCHAR(100),
  base_line VARCHAR(200),
  peak_value VARCHAR(200),
  proportion VARCHAR(255),
  PRIMARY KEY (consultantfirmcost_rule_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmConsultantfirmhuman
CREATE TABLE xpm_consultantfirmhuman (
  human_sid VARCHAR(60) NOT NULL,
  iorder2 VARCHAR(80),
  human_code VARCHAR(100),
  human_name VARCHAR(100),
  sex VARCHAR(1),
  birthday VARCHAR(50),
  major VARCHAR(100),
  principal_email VARCHAR(100),
  qualification VARCHAR(60),
  contact VARCHAR(200),
  dept_name VARCHAR(100),
  job_name VARCHAR(50),
  nation VARCHAR(60),
  phone VARCHAR(30),
  emergency_contact VARCHAR(50),
  human_photo VARCHAR(255),
  PRIMARY KEY (human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmConsultantfirmhumanRe
CREATE TABLE xpm_consultantfirmhuman_re (
  consultantfirmHuman_sid VARCHAR(100) NOT NULL,
  consultantfirm_sid VARCHAR(100),
  Human_sid_sid VARCHAR(100),
  PRIMARY KEY (consultantfirmHuman_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmDocmanagement
CREATE TABLE xpm_docmanagement (
  docManagement_sid VARCHAR(60) NOT NULL,
  docManagement_name_zn VARCHAR(100),
  parent_sid VARCHAR(60),
  docManagement_name_en VARCHAR(100),
  docManagement_sort VARCHAR(10),
  docManagement_code VARCHAR(60),
  docManagement_full_code VARCHAR(1024),
  comment VARCHAR(200),
  docManagement_level VARCHAR(4),
  isuse VARCHAR(1),
  isexpand VARCHAR(1),
  isleaf VARCHAR(1),
  icon VARCHAR(200),
  extended2 VARCHAR(60),
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  doc_type VARCHAR(60),
  PRIMARY KEY (docManagement_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmEnterHuman
CREATE TABLE xpm_enter_human (
  dept_human_sid VARCHAR(60) NOT NULL,
  is_main VARCHAR(1),
  dept_sid VARCHAR(60),
  human_sid VARCHAR(60),
  job_name VARCHAR(60),
  action_description VARCHAR(200),
  PRIMARY KEY (dept_human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmEnterprise. Deposit_bank/Bank_account declared with length 0, department_head_id/_name with length 1: widened.
CREATE TABLE xpm_enterprise (
  enterprise_sid VARCHAR(100) NOT NULL,
  enterprise_name VARCHAR(200),
  enterprise_code VARCHAR(200),
  enterprise_full_code VARCHAR(2000),
  enterprise_full_name VARCHAR(2000),
  enterprise_type VARCHAR(2),
  parent_type VARCHAR(2),
  phone VARCHAR(30),
  principal_email VARCHAR(100),
  enterprise_address VARCHAR(250),
  parent_sid VARCHAR(60),
  groupid VARCHAR(60),
  Enterprise_property VARCHAR(10),
  Enterprise_profile TEXT,
  Poration_tax VARCHAR(60),
  Law_person VARCHAR(200),
  Main_person VARCHAR(50),
  registered_capital VARCHAR(30),
  Fax VARCHAR(30),
  Enterprise_website VARCHAR(60),
  telephone VARCHAR(30),
  Business_license VARCHAR(60),
  tax_id VARCHAR(60),
  Organization_code VARCHAR(100),
  Deposit_bank VARCHAR(100) /* widened */,
  Bank_account VARCHAR(100) /* widened */,
  Register_date DATETIME,
  registerhuman_sid VARCHAR(60),
  RegisterHuman VARCHAR(100),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  remark TEXT,
  legal_representative VARCHAR(200),
  identity_number VARCHAR(30),
  business_licence_number VARCHAR(60),
  business_licence_url VARCHAR(150),
  institution_code VARCHAR(100),
  institution_code_certificate VARCHAR(150),
  located_country VARCHAR(60),
  company_Category VARCHAR(10),
  company_logo_url VARCHAR(150),
  audit_state VARCHAR(10),
  company_sort VARCHAR(11),
  is_special_dept VARCHAR(11),
  enterprise_enabled VARCHAR(1),
  department_head_id VARCHAR(60) /* widened */,
  department_head_name VARCHAR(100) /* widened */,
  PRIMARY KEY (enterprise_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmEnum
CREATE TABLE xpm_enum (
  ENUM_ID VARCHAR(60) NOT NULL,
  C_TYPE_ID VARCHAR(60),
  C_CODE VARCHAR(60),
  C_NAME VARCHAR(60),
  C_NAME_I18N VARCHAR(60),
  C_INDEX INT,
  C_remark VARCHAR(500),
  xpmobs_sid VARCHAR(500),
  regm_sid VARCHAR(500),
  PRIMARY KEY (ENUM_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmEnumType
CREATE TABLE xpm_enum_type (
  C_TYPE_ID VARCHAR(60) NOT NULL,
  C_CODE VARCHAR(60),
  C_NAME VARCHAR(60),
  C_NAME_I18N VARCHAR(60),
  C_INDEX INT,
  C_Remark VARCHAR(500),
  PRIMARY KEY (C_TYPE_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmHuman
CREATE TABLE xpm_human (
  human_sid VARCHAR(60) NOT NULL,
  iorder2 VARCHAR(80),
  human_code VARCHAR(100),
  human_name VARCHAR(100),
  sex VARCHAR(1),
  birthday VARCHAR(50),
  degree VARCHAR(30),
  GraduateSchool VARCHAR(100),
  major VARCHAR(100),
  principal_email VARCHAR(100),
  qualification VARCHAR(60),
  contact VARCHAR(200),
  dept_id VARCHAR(100),
  dept_name VARCHAR(100),
  job_name VARCHAR(50),
  nation VARCHAR(60),
  phone VARCHAR(30),
  emergency_contact VARCHAR(50),
  human_photo VARCHAR(255),
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  human_enabled VARCHAR(1),
  PRIMARY KEY (human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmHumanRole. role_human_sid widened: XpmHumanRoleDao inserts CONCAT(human_sid, role_sid) (64 chars).
CREATE TABLE xpm_human_role (
  role_human_sid VARCHAR(128) NOT NULL /* widened */,
  human_sid VARCHAR(60),
  role_sid VARCHAR(60),
  remark VARCHAR(500),
  PRIMARY KEY (role_human_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmJobmanger
CREATE TABLE xpm_jobmanger (
  jobmanger_sid VARCHAR(60) NOT NULL,
  job_code VARCHAR(60),
  job_name VARCHAR(100),
  registerhuman_sid VARCHAR(60),
  registerhuman VARCHAR(100),
  remark VARCHAR(255),
  registerdate DATETIME,
  updatedate DATETIME,
  regm_sid VARCHAR(60),
  xpmobs_sid VARCHAR(60),
  PRIMARY KEY (jobmanger_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmMesgmana
CREATE TABLE xpm_mesgmana (
  message_sid VARCHAR(60) NOT NULL,
  reply_message_sid VARCHAR(60),
  r_human_sid VARCHAR(60),
  s_human_sid VARCHAR(60),
  task_sid VARCHAR(60),
  content VARCHAR(300),
  sendtime VARCHAR(255),
  address VARCHAR(60),
  ipv4 VARCHAR(15),
  ipv6 VARCHAR(40),
  identification VARCHAR(1),
  is_read VARCHAR(1),
  classify VARCHAR(10),
  digest VARCHAR(60),
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  PRIMARY KEY (message_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity Outcontract
CREATE TABLE xpm_outcontract (
  OutContract_sid VARCHAR(60) NOT NULL,
  WinBilNotice_sid VARCHAR(255),
  Contract_code VARCHAR(255),
  Contract_name VARCHAR(255),
  OriginalContract_code VARCHAR(255),
  proj_sid VARCHAR(255),
  proj_code VARCHAR(255),
  proj_name VARCHAR(255),
  Contract_type VARCHAR(255),
  titleOfContract VARCHAR(255),
  Sign_date DATETIME,
  availabilityDate DATETIME,
  Contract_currency VARCHAR(255),
  Effective_date DATETIME,
  PartyA VARCHAR(255),
  PartyB VARCHAR(255),
  bankOfDepositB VARCHAR(255),
  accountNumberB VARCHAR(255),
  PartyC VARCHAR(255),
  Contract_amount VARCHAR(255),
  amount_paid VARCHAR(255),
  paymentMode VARCHAR(255),
  Collection_mode VARCHAR(255),
  localCurrency VARCHAR(255),
  Price_terms VARCHAR(255),
  Contrac_approval VARCHAR(255),
  approval VARCHAR(255),
  Creat_sid VARCHAR(255),
  Creator VARCHAR(255),
  CreatDate DATETIME,
  UpdatorSid VARCHAR(255),
  Updator VARCHAR(255),
  UpdateTime DATETIME,
  Estimate_rate VARCHAR(255),
  Currency VARCHAR(255),
  Contract_status VARCHAR(255),
  Technical_negotiation VARCHAR(255),
  Business_negotiation VARCHAR(255),
  IsSign VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  regm_sid VARCHAR(255),
  opportunity VARCHAR(255),
  finishDate DATETIME,
  clientSigntory VARCHAR(255),
  mySigntory VARCHAR(255),
  secondSigntory VARCHAR(255),
  thirdSigntory VARCHAR(255),
  participant VARCHAR(255),
  remark VARCHAR(255),
  contractValue VARCHAR(255),
  lastUpdateTime DATETIME,
  PRIMARY KEY (OutContract_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity OutcontractItem
CREATE TABLE xpm_outcontractitem (
  ContractItem_sid VARCHAR(60) NOT NULL,
  Contract_sid VARCHAR(60),
  ContractItem_code VARCHAR(60),
  ContractItem_name VARCHAR(60),
  Quantity VARCHAR(60),
  Unit VARCHAR(60),
  Currency VARCHAR(60),
  Unit_price VARCHAR(60),
  Exchange_rate VARCHAR(60),
  Specification VARCHAR(60),
  Valence VARCHAR(60),
  Model VARCHAR(60),
  CreateSid VARCHAR(60),
  creator VARCHAR(60),
  CreateTIme DATETIME,
  UpdatorSid VARCHAR(60),
  Updator VARCHAR(60),
  UpdateTIme DATETIME,
  remark VARCHAR(60),
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  signalment VARCHAR(100),
  PRIMARY KEY (ContractItem_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PaymentProvision
CREATE TABLE xpm_payment_provision (
  payment_provisionSid VARCHAR(60) NOT NULL,
  contract_sid VARCHAR(255),
  payment_batch VARCHAR(255),
  money VARCHAR(255),
  payment_ratio INT,
  payment_amount DOUBLE,
  conditions VARCHAR(255),
  payment_method VARCHAR(255),
  remark VARCHAR(255),
  creation_time DATETIME,
  update_time DATETIME,
  PRIMARY KEY (payment_provisionSid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity PaymentRequest
CREATE TABLE xpm_payment_request (
  payment_request_sid VARCHAR(60) NOT NULL,
  document_code VARCHAR(255),
  document_name VARCHAR(255),
  payment_type VARCHAR(255),
  contract_sid VARCHAR(255),
  contract_code VARCHAR(255),
  contract_name VARCHAR(255),
  payee VARCHAR(255),
  account_name VARCHAR(255),
  account VARCHAR(255),
  bank_of_deposit VARCHAR(255),
  paymentRequestStatus VARCHAR(255),
  payment_amount DOUBLE,
  amount_paid DOUBLE,
  amount_omitted DOUBLE,
  remark VARCHAR(255),
  input_person VARCHAR(255),
  creation_time DATETIME,
  update_time DATETIME,
  update_person VARCHAR(255),
  regm_sid VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  payment_planSid VARCHAR(255),
  PRIMARY KEY (payment_request_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XPMProcess
CREATE TABLE xpm_process (
  process_sid VARCHAR(60) NOT NULL,
  process_key VARCHAR(60),
  process_code VARCHAR(60),
  process_name VARCHAR(100),
  xpmobs_sid VARCHAR(60),
  regm_Id VARCHAR(60),
  processType VARCHAR(10),
  RegisterHuman_sid VARCHAR(60),
  RegisterHuman VARCHAR(60),
  RegisterDate DATETIME,
  statu VARCHAR(10),
  is_relation VARCHAR(10),
  bussinessType VARCHAR(60),
  remark VARCHAR(300),
  disposeId VARCHAR(60),
  PRIMARY KEY (process_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmProject
CREATE TABLE xpm_project (
  project_sid VARCHAR(60) NOT NULL,
  project_code VARCHAR(100),
  project_name VARCHAR(60),
  construction_unit VARCHAR(60),
  construction_unit_sid VARCHAR(60),
  organizer_name VARCHAR(30),
  project_type VARCHAR(10),
  project_status VARCHAR(10),
  constructionCycle VARCHAR(30),
  plannedStartDate DATETIME,
  plannedEndDate DATETIME,
  totalCostEstimate VARCHAR(30),
  fiscalFundsEstimate VARCHAR(30),
  selfFinancingEstimate VARCHAR(30),
  totalCostCurrent VARCHAR(30),
  fiscalFundsEstimateCurrent VARCHAR(30),
  selfFinancingEstimateCurrent VARCHAR(30),
  hardAndBasicCost VARCHAR(30),
  softCost VARCHAR(30),
  operationsCost VARCHAR(30),
  otherCost VARCHAR(30),
  constructionBackground TEXT,
  constructionBasis TEXT,
  constructionNecessity TEXT,
  benefitAnalysis TEXT,
  benefitAnalysisSj TEXT,
  projectLeader VARCHAR(30),
  linkman VARCHAR(30),
  linkmanPhone VARCHAR(30),
  creatHumanSid VARCHAR(60),
  creator VARCHAR(30),
  creatDate DATETIME,
  updateHumanSid VARCHAR(60),
  updater VARCHAR(30),
  updateDate DATETIME,
  remark VARCHAR(500),
  xpmobs_sid VARCHAR(500),
  regm_sid VARCHAR(500),
  advisory_units_status VARCHAR(10),
  project_amount VARCHAR(30),
  project_amount_approve VARCHAR(30),
  project_amount_third VARCHAR(30),
  project_symbol VARCHAR(100),
  project_number VARCHAR(100),
  approve_date DATETIME,
  lixiang_date DATETIME,
  apply_date DATETIME,
  acceptance_date DATETIME,
  jnibanremak VARCHAR(500),
  nibanremak VARCHAR(500),
  supervision_unit VARCHAR(200),
  supervision_unit_id VARCHAR(100),
  chengjiandanwei VARCHAR(200),
  chengjiandanweiid VARCHAR(100),
  zhaiyao VARCHAR(255),
  p_projectchangeDate DATETIME,
  PRIMARY KEY (project_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmProjectPersonnel (native SQL spells the table xpm_projectpersonnel)
CREATE TABLE xpm_ProjectPersonnel (
  xpm_ProjectPersonnel_sid VARCHAR(60) NOT NULL,
  human_sid VARCHAR(60),
  project_sid VARCHAR(60),
  remark VARCHAR(150),
  PRIMARY KEY (xpm_ProjectPersonnel_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmRole
CREATE TABLE xpm_role (
  role_sid VARCHAR(60) NOT NULL,
  role_code VARCHAR(60),
  role_name VARCHAR(100),
  registerhuman_sid VARCHAR(60),
  registerhuman VARCHAR(100),
  registerdate DATETIME,
  remark VARCHAR(255),
  xpmobs_sid VARCHAR(80),
  Regm_sid VARCHAR(80),
  is_admin VARCHAR(80),
  dept VARCHAR(80),
  PRIMARY KEY (role_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmRolelimit
CREATE TABLE xpm_rolelimit (
  rolelimit_sid VARCHAR(60) NOT NULL,
  role_sid VARCHAR(60),
  businessFunction_sid VARCHAR(60),
  isuse VARCHAR(1),
  PRIMARY KEY (rolelimit_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmSkinInfo. Column order matters: XpmSkinDao SELECT * is read by position (XpmSkinServiceImpl).
CREATE TABLE xpm_skin_info (
  skin_id VARCHAR(100) NOT NULL,
  skin_code VARCHAR(100),
  user_id VARCHAR(100),
  skin_theme_style VARCHAR(50),
  skin_layout VARCHAR(50),
  skin_top VARCHAR(50),
  skin_top_dropdown VARCHAR(50),
  skin_side_isfixed VARCHAR(50),
  skin_side_style VARCHAR(50),
  skin_side_menu VARCHAR(50),
  skin_side_position VARCHAR(50),
  skin_bottom VARCHAR(50),
  main_page VARCHAR(50),
  xpmobs_sid VARCHAR(50),
  regm_sid VARCHAR(50),
  org_sid VARCHAR(50),
  createTime DATETIME,
  creator VARCHAR(50),
  create_sid VARCHAR(50),
  updateTime DATETIME,
  updater VARCHAR(50),
  update_sid VARCHAR(50),
  PRIMARY KEY (skin_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmTask
CREATE TABLE xpm_task (
  task_sid VARCHAR(60) NOT NULL,
  task_name VARCHAR(60),
  task_pid VARCHAR(60),
  status VARCHAR(2),
  bussnies_sid VARCHAR(100),
  xpmobs_sid VARCHAR(100),
  regm_sid VARCHAR(100),
  org_sid VARCHAR(100),
  org_fullcode VARCHAR(500),
  createTime DATETIME,
  creator VARCHAR(100),
  create_sid VARCHAR(60),
  updateTime DATETIME,
  updater VARCHAR(100),
  update_sid VARCHAR(100),
  isliu VARCHAR(10),
  ywType VARCHAR(60),
  pross_id VARCHAR(60),
  is_show VARCHAR(60),
  remak VARCHAR(500),
  approved_amount VARCHAR(60),
  nibanremak VARCHAR(500),
  jingban_person VARCHAR(60),
  jingban_personName VARCHAR(255),
  PRIMARY KEY (task_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity Ticket
CREATE TABLE xpm_ticket (
  ticket_Sid VARCHAR(60) NOT NULL,
  document_code VARCHAR(100),
  document_name VARCHAR(100),
  ticket_type VARCHAR(10),
  contract_sid VARCHAR(255),
  contract_code VARCHAR(255),
  contract_name VARCHAR(255),
  partyB VARCHAR(255),
  fine_amount VARCHAR(255),
  ticketStatus VARCHAR(255),
  fine_date DATETIME,
  transactor VARCHAR(100),
  remark VARCHAR(255),
  input_person VARCHAR(255),
  creation_time DATETIME,
  update_time DATETIME,
  update_person VARCHAR(30),
  regm_sid VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  PRIMARY KEY (ticket_Sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XpmUser. user_type is CHAR(1): XpmUserDao.getUserType is cast to Character.
CREATE TABLE xpm_user (
  user_sid VARCHAR(60) NOT NULL,
  human_sid VARCHAR(60),
  actived VARCHAR(50),
  iorder VARCHAR(15),
  user_code VARCHAR(60),
  user_name VARCHAR(100),
  password VARCHAR(100),
  remark VARCHAR(500),
  domainActived VARCHAR(1),
  LastChangePassDate DATETIME,
  xpmobs_sid VARCHAR(60),
  regm_sid VARCHAR(60),
  user_type CHAR(1) /* entity: length 10 */,
  user_enabled VARCHAR(1),
  PRIMARY KEY (user_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity XPMWftaskroleRe
CREATE TABLE xpm_wftaskrole_re (
  wfTaskRole_ID VARCHAR(60) NOT NULL,
  processSid VARCHAR(60),
  task_ID VARCHAR(60),
  role_id VARCHAR(60),
  flowID VARCHAR(60),
  realRole VARCHAR(60),
  processType VARCHAR(10),
  xpmobs_sid VARCHAR(60),
  regm_Id VARCHAR(60),
  task_options VARCHAR(100),
  bussinessType VARCHAR(60),
  disposeId VARCHAR(60),
  flow_order INT,
  PRIMARY KEY (wfTaskRole_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ============================================================================================
-- 2. Tables of the entity classes that are not in the first commit
--    (columns follow those entity classes; FIXED = the name is already used by SQL in the code)
-- ============================================================================================

-- entity contractpayment.model.ContractPayment. Table name FIXED: workflow tableName (ContractPaymentController).
-- payment is text holding a number (ContractPaymentDao: Double.valueOf(getPayment())).
CREATE TABLE xpm_contract_payment (
  contract_payment_sid VARCHAR(60) NOT NULL,
  document_code VARCHAR(255),
  document_name VARCHAR(255),
  contract_sid VARCHAR(255),
  contract_code VARCHAR(255),
  contract_name VARCHAR(255),
  contract_amount VARCHAR(255),
  project_sid VARCHAR(255),
  project_name VARCHAR(255),
  request_sid VARCHAR(255),
  request_code VARCHAR(255),
  payee VARCHAR(255),
  bank_of_deposit VARCHAR(255),
  collection_account VARCHAR(255),
  payment VARCHAR(255),
  payment_date DATETIME,
  contract_payment_state VARCHAR(255),
  input_person VARCHAR(255),
  creation_time DATETIME,
  update_person VARCHAR(255),
  update_time DATETIME,
  regm_sid VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  PRIMARY KEY (contract_payment_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity paymentplan.model.PaymentPlan. Id column payment_planSid FIXED (xpm_payment_request.payment_planSid,
-- v_contract_planpayment). planned_amount = property strPlannedAmount (mapped: HQL selects it).
CREATE TABLE xpm_payment_plan (
  payment_planSid VARCHAR(60) NOT NULL,
  contract_sid VARCHAR(255),
  contract_code VARCHAR(255),
  contract_name VARCHAR(255),
  bill_code VARCHAR(255),
  payment_batch VARCHAR(255),
  conditions VARCHAR(255),
  planned_amount VARCHAR(255),
  plan_date DATETIME,
  payment_ratio INT,
  input_person VARCHAR(255),
  creation_time DATETIME,
  update_person VARCHAR(255),
  update_time DATETIME,
  regm_sid VARCHAR(255),
  xpmobs_sid VARCHAR(255),
  PRIMARY KEY (payment_planSid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity prcess.model.XpmHistoryBusinessProcess (finished workflow steps). Table name and the columns
-- businessId / handlePerson FIXED (XpmTaskDao native SQL). handlePerson holds a user code.
CREATE TABLE xpm_historybusiness_process (
  history_id VARCHAR(60) NOT NULL,
  businessProess_Sid VARCHAR(60),
  businessId VARCHAR(60),
  businessName VARCHAR(200),
  tablename VARCHAR(60),
  starter VARCHAR(60),
  starter_name VARCHAR(100),
  statu VARCHAR(10),
  startTime DATETIME,
  endTime DATETIME,
  handlePerson VARCHAR(60),
  handlePerson_name VARCHAR(100),
  updateTime DATETIME,
  taskId VARCHAR(64),
  taskName VARCHAR(255),
  description VARCHAR(1000),
  h_description VARCHAR(1000),
  PRIMARY KEY (history_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity xpmservice.model.XpmService: workflow business type (= business table name) -> DAO bean
-- name (IWorkFlowDao) and detail page URL. Seeded below; the code never writes it.
CREATE TABLE xpm_service (
  service_sid VARCHAR(60) NOT NULL,
  business_type VARCHAR(60),
  dao_name VARCHAR(100),
  url VARCHAR(255),
  remark VARCHAR(255),
  PRIMARY KEY (service_sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entity xpmwicket.model.Wicket (workbench settings per user). Table name and the columns userid /
-- enabled FIXED (WicketDao). COLUMN ORDER IS READ BY POSITION (WicketServiceImpl: [1] list, [3] type).
CREATE TABLE xpm_wicket (
  wicket_id VARCHAR(60) NOT NULL,
  wicket_name VARCHAR(2000),
  userid VARCHAR(60),
  enabled VARCHAR(10),
  input_time DATETIME,
  update_time DATETIME,
  PRIMARY KEY (wicket_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entities demo.model.Demo and DemoOne (demo module). The id column must be ID: DemoChildrenOne joins
-- referencedColumnName="id".
CREATE TABLE t_demo (
  ID VARCHAR(255) NOT NULL,
  NAME VARCHAR(255),
  SEX VARCHAR(255),
  BIRTHDAY DATETIME,
  CREATETIME DATETIME,
  PRIMARY KEY (ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- entities demo.model.DemoTest and DemoTestQuery (demo module).
CREATE TABLE t_demo_test (
  ID VARCHAR(255) NOT NULL,
  NAME VARCHAR(255),
  SEX VARCHAR(255),
  BIRTHDAY DATETIME,
  CREATETIME DATETIME,
  PRIMARY KEY (ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- DemoDao.procedureTest runs CALL testDemo(?) and maps the columns id, name, birthday, createtime.
CREATE PROCEDURE testDemo(IN p_id VARCHAR(255))
  SELECT d.ID AS id, d.NAME AS name, d.BIRTHDAY AS birthday, d.CREATETIME AS createtime
  FROM t_demo d WHERE d.ID = p_id;

-- ============================================================================================
-- 3. Indexes (lookup columns of the native SQL and the frequent filters; no unique keys beyond the PKs)
-- ============================================================================================
CREATE INDEX idx_xpm_user_code ON xpm_user (user_code);
CREATE INDEX idx_xpm_user_human ON xpm_user (human_sid);
CREATE INDEX idx_xpm_human_role_human ON xpm_human_role (human_sid);
CREATE INDEX idx_xpm_human_role_role ON xpm_human_role (role_sid);
CREATE INDEX idx_xpm_rolelimit_role ON xpm_rolelimit (role_sid);
CREATE INDEX idx_xpm_rolelimit_bus ON xpm_rolelimit (businessFunction_sid);
CREATE INDEX idx_xpm_role_obs ON xpm_role (xpmobs_sid);
CREATE INDEX idx_xpm_business_code ON xpm_business (business_full_code(255));
CREATE INDEX idx_xpm_enterprise_code ON xpm_enterprise (enterprise_full_code(255));
CREATE INDEX idx_xpm_attachfiles_yw ON xpm_attachfiles (yw_sid);
CREATE INDEX idx_xpm_business_process_hp ON xpm_business_process (handlePerson);
CREATE INDEX idx_xpm_business_process_bid ON xpm_business_process (businessId);
CREATE INDEX idx_xpm_hbp_hp ON xpm_historybusiness_process (handlePerson);
CREATE INDEX idx_xpm_hbp_bid ON xpm_historybusiness_process (businessId);
CREATE INDEX idx_xpm_outcontract_proj ON xpm_outcontract (proj_sid);
CREATE INDEX idx_xpm_projectpersonnel_proj ON xpm_ProjectPersonnel (project_sid);
CREATE INDEX idx_xpm_enum_type ON xpm_enum (C_TYPE_ID);
CREATE INDEX idx_xmp_notice_obs ON xmp_notice (xpmobs_sid);
CREATE INDEX idx_xmp_notice_user ON xmp_notice (notice_usercode);
CREATE INDEX idx_xpm_skin_info_user ON xpm_skin_info (user_id);
CREATE INDEX idx_xpm_wicket_user ON xpm_wicket (userid);
CREATE INDEX idx_xpm_service_type ON xpm_service (business_type);
CREATE INDEX idx_xpm_payment_plan_contract ON xpm_payment_plan (contract_sid);
CREATE INDEX idx_xpm_contract_payment_contract ON xpm_contract_payment (contract_sid);

-- ============================================================================================
-- 4. Views. 16 are mapped by read-only entities (column names = the entities' @Column names);
--    v_xpmbusiness is read only by native SQL (XpmRolelimitDao) and drives the role menus.
-- ============================================================================================

-- VAttachfiles: files with their project and folder names.
CREATE OR REPLACE VIEW v_attachfiles AS
SELECT a.attach_sid, a.yw_sid, a.yw_type, a.registerhuman_sid, a.registerhuman, a.registerdate, a.attach_url, a.attach_name,
       a.attach_alix_name, a.attach_suffix, a.filesize, a.regm_sid, a.xpmobs_sid, a.docManagement_sid, a.pro_sid,
       p.project_name, d.docManagement_name_zn
FROM xpm_attachfiles a
LEFT JOIN xpm_project p ON p.project_sid = a.pro_sid
LEFT JOIN xpm_docmanagement d ON d.docManagement_sid = a.docManagement_sid;

-- Todo: open workflow steps. handlePersoncode = handler's user code (ProcessDao filters on it).
CREATE OR REPLACE VIEW v_todo AS
SELECT b.businessProess_Sid, b.businessId AS businessKey, b.businessName, b.tablename AS bussinessType,
       b.starter_name AS applicant, b.statu, b.startTime AS stratTime, b.handlePerson_name AS handlePerson,
       b.handlePerson AS handlePersoncode, b.updateTime, b.task_options, b.roleid, b.taskName, b.isRead
FROM xpm_business_process b;

-- HaveTodo (no @Column: column names = field names): finished steps. userCode = handler's user code.
CREATE OR REPLACE VIEW v_have_todo AS
SELECT h.history_id AS id, h.businessId AS businessKey, h.businessName, h.tablename AS bussinessType, h.statu,
       h.starter_name AS applicant, h.startTime AS stratTime, h.handlePerson AS userCode,
       h.handlePerson_name AS handlePerson, h.endTime AS updateTime, h.taskId, h.description, h.taskName
FROM xpm_historybusiness_process h;

-- VcontractPlanpayment: payment plans with the amount actually paid against them.
CREATE OR REPLACE VIEW v_contract_planpayment AS
SELECT pp.payment_planSid, pp.payment_batch, pp.planned_amount, pp.plan_date,
       (SELECT SUM(cp.payment) FROM xpm_payment_request pr JOIN xpm_contract_payment cp ON cp.request_sid = pr.payment_request_sid
         WHERE pr.payment_planSid = pp.payment_planSid) AS payment,
       (SELECT MAX(cp.payment_date) FROM xpm_payment_request pr JOIN xpm_contract_payment cp ON cp.request_sid = pr.payment_request_sid
         WHERE pr.payment_planSid = pp.payment_planSid) AS payment_date,
       pp.contract_sid, o.proj_sid, o.titleOfContract, o.xpmobs_sid, o.regm_sid
FROM xpm_payment_plan pp
JOIN xpm_outcontract o ON o.OutContract_sid = pp.contract_sid;

-- VxpmProjectDecisions. LeadProjectDesktopServiceImpl reads SELECT * by position: keep the entity order.
-- CreatDate is the founding year (entity comment), approve_date_year the approval year, both text.
CREATE OR REPLACE VIEW v_xpm_project_decisions AS
SELECT p.project_sid, p.project_number, p.project_symbol, p.project_name,
       DATE_FORMAT(p.creatDate,'%Y') AS CreatDate, p.project_amount,
       (SELECT SUM(o.Contract_amount) FROM xpm_outcontract o WHERE o.proj_sid = p.project_sid AND o.Contract_status = '3') AS contractSigned,
       (SELECT MIN(o.Sign_date) FROM xpm_outcontract o WHERE o.proj_sid = p.project_sid AND o.Contract_status = '3') AS Sign_date,
       (SELECT MAX(o.Sign_date) FROM xpm_outcontract o WHERE o.proj_sid = p.project_sid AND o.Contract_status = '3') AS max_Sign_date,
       p.constructionCycle, p.construction_unit, p.totalCostEstimate, p.apply_date, p.project_amount_approve, p.approve_date,
       p.lixiang_date, p.acceptance_date, p.project_code, p.project_type, p.linkman, p.linkmanPhone, p.xpmobs_sid, p.regm_sid,
       DATE_FORMAT(p.approve_date,'%Y') AS approve_date_year, p.supervision_unit, p.chengjiandanwei, p.p_projectchangeDate
FROM xpm_project p;

-- VxpmProjectfundsinfos: one row per contract with its project and payment totals.
CREATE OR REPLACE VIEW v_xpm_projectfundsinfos AS
SELECT IFNULL(p.project_symbol,'') AS project_symbol, IFNULL(p.project_number,'') AS project_number, p.project_sid, p.project_name,
       p.construction_unit_sid, p.construction_unit, IFNULL(p.project_amount_approve,'') AS project_funds, p.creatDate, p.approve_date,
       p.totalCostEstimate, o.OutContract_sid AS contract_sid, o.Contract_amount AS contract_amount, o.Sign_date AS sign_date,
       DATE_FORMAT(o.Sign_date,'%Y') AS sign_date_year,
       IFNULL((SELECT SUM(cp.payment) FROM xpm_contract_payment cp WHERE cp.contract_sid = o.OutContract_sid),0) AS has_allocated_amount,
       IFNULL(o.Contract_amount,0) - IFNULL((SELECT SUM(cp.payment) FROM xpm_contract_payment cp WHERE cp.contract_sid = o.OutContract_sid),0) AS not_allocated_amount,
       o.titleOfContract, o.Contract_name,
       (SELECT SUM(cp.payment) FROM xpm_contract_payment cp WHERE cp.contract_sid = o.OutContract_sid AND YEAR(cp.payment_date) = YEAR(CURDATE())) AS thisyear_payment_amount,
       (SELECT SUM(pp.planned_amount) FROM xpm_payment_plan pp WHERE pp.contract_sid = o.OutContract_sid AND YEAR(pp.plan_date) = YEAR(CURDATE())) AS thisyear_planned_amount,
       o.regm_sid
FROM xpm_outcontract o
JOIN xpm_project p ON p.project_sid = o.proj_sid;

-- VxpmConsultantfirmhumanXpmConsultantfirmhumanRe: consultants with their firm.
CREATE OR REPLACE VIEW v_xpm_consultantfirmhuman_xpm_consultantfirmhuman_re AS
SELECT h.human_sid, h.human_code, h.human_name, h.sex, h.dept_name, h.job_name, h.principal_email, h.phone, re.consultantfirm_sid
FROM xpm_consultantfirmhuman_re re
JOIN xpm_consultantfirmhuman h ON h.human_sid = re.Human_sid_sid;

-- VdocumentsAtt: folders (doctype 'folder', countsum = number of files) and the files inside folders;
-- files in a personal folder (doc_type 5) carry the folder's ids (the person's), the others their own.
CREATE OR REPLACE VIEW v_documents_att AS
SELECT d.docManagement_sid, d.docManagement_name_zn, d.parent_sid, 'folder' AS doctype, CAST(NULL AS CHAR(200)) AS url, d.xpmobs_sid,
       (SELECT COUNT(*) FROM xpm_attachfiles a WHERE a.docManagement_sid = d.docManagement_sid) AS countsum,
       d.regm_sid, d.doc_type AS doc_type1
FROM xpm_docmanagement d
UNION ALL
SELECT a.attach_sid, a.attach_name, a.docManagement_sid, a.attach_suffix, a.attach_url, IF(f.doc_type = '5', f.xpmobs_sid, a.xpmobs_sid),
       a.filesize, IF(f.doc_type = '5', f.regm_sid, a.regm_sid), f.doc_type
FROM xpm_attachfiles a
JOIN xpm_docmanagement f ON f.docManagement_sid = a.docManagement_sid;

-- XpmTaskInfo: tasks with project name and organisation.
CREATE OR REPLACE VIEW v_taskinfo AS
SELECT t.task_sid, t.task_name, t.task_pid, t.status, t.bussnies_sid, p.project_name, t.xpmobs_sid, t.regm_sid, t.org_sid,
       e.enterprise_name, e.is_special_dept, t.org_fullcode, t.createTime, t.creator, t.create_sid, t.updateTime, t.updater,
       t.update_sid, t.isliu, t.ywType, t.pross_id, t.is_show, t.remak, t.approved_amount, t.nibanremak, t.jingban_person,
       t.jingban_personName
FROM xpm_task t
LEFT JOIN xpm_project p ON p.project_sid = t.bussnies_sid
LEFT JOIN xpm_enterprise e ON e.enterprise_sid = t.org_sid;

-- VnoticeHuman: recipients of p_xpm_notice. LEFT JOIN: recipient 'all' has no xpm_human row.
CREATE OR REPLACE VIEW v_notice_human AS
SELECT nh.notice_human_sid, nh.notice_sid, n.notice_type, n.notice_title, n.createDate, h.human_sid, nh.uman_sid AS nhuman_sid,
       h.human_code, h.human_name, n.Regm_sid AS regm_sid, n.xpmobs_sid
FROM p_xpm_notice_human nh
JOIN p_xpm_notice n ON n.notice_sid = nh.notice_sid
LEFT JOIN xpm_human h ON h.human_sid = nh.uman_sid;

-- VXpmProjectHuman: project members.
CREATE OR REPLACE VIEW v_project_human AS
SELECT pp.xpm_ProjectPersonnel_sid, pp.project_sid, pp.human_sid, h.human_code, h.human_name
FROM xpm_ProjectPersonnel pp
LEFT JOIN xpm_human h ON h.human_sid = pp.human_sid;

-- VauditroleHuman: members of audit roles.
CREATE OR REPLACE VIEW v_auditrole_human AS
SELECT ahr.audit_role_human_sid, ahr.human_sid, h.human_code, h.human_name, ahr.audit_role_sid, h.regm_sid, h.xpmobs_sid, h.dept_id
FROM xpm_audit_human_role ahr
JOIN xpm_human h ON h.human_sid = ahr.human_sid;

-- Vxpmcoderule: code rules with the name of their menu business.
CREATE OR REPLACE VIEW v_xpmcoderule AS
SELECT c.coderule_sid, b.business_name, c.actived, c.coderule_code, c.coderule_name, c.mod_sid, c.xpmobs_sid, c.regm_sid
FROM xpm_coderule c
LEFT JOIN xpm_business b ON b.business_sid = c.mod_sid;

-- Vhuman: people with their login password hash.
CREATE OR REPLACE VIEW v_human AS
SELECT h.human_sid, h.iorder2, h.human_code, h.human_name, h.sex, h.birthday, h.degree, h.GraduateSchool, h.major, h.principal_email,
       h.qualification, h.contact, h.dept_id, h.dept_name, h.job_name, h.nation, h.phone, h.emergency_contact, h.human_photo,
       h.xpmobs_sid, h.regm_sid, u.password
FROM xpm_human h
LEFT JOIN xpm_user u ON u.human_sid = h.human_sid;

-- Vmegmana: messages with sender name; task_sid holds a project id.
CREATE OR REPLACE VIEW v_megmana AS
SELECT m.message_sid, m.reply_message_sid, h.human_name, m.r_human_sid, m.s_human_sid, m.task_sid, p.project_name, m.content,
       m.classify, m.digest, m.sendtime, m.address, m.ipv4, m.ipv6, m.identification, m.is_read, m.xpmobs_sid, m.regm_sid
FROM xpm_mesgmana m
LEFT JOIN xpm_human h ON h.human_sid = m.s_human_sid
LEFT JOIN xpm_project p ON p.project_sid = m.task_sid;

-- VXpmHumanRole: role memberships with names and login code (one row per membership: a person may
-- have several accounts, so the code is the first of them).
CREATE OR REPLACE VIEW v_xpm_human_role AS
SELECT hr.role_human_sid, hr.human_sid, hr.role_sid, hr.remark, r.role_name, h.human_code, h.human_name,
       (SELECT MIN(u.user_code) FROM xpm_user u WHERE u.human_sid = hr.human_sid) AS user_code,
       r.xpmobs_sid, r.Regm_sid AS regm_sid, r.is_admin, h.dept_id
FROM xpm_human_role hr
JOIN xpm_role r ON r.role_sid = hr.role_sid
JOIN xpm_human h ON h.human_sid = hr.human_sid;

-- v_xpmbusiness (native SQL only): businesses with their role grants. LEFT JOIN so that the
-- super administrator's query without a role filter also sees businesses no role was granted.
-- isuse = '1' only when the business and (if any) the grant are both in use.
CREATE OR REPLACE VIEW v_xpmbusiness AS
SELECT b.business_sid, b.business_name, b.business_name_zh, b.business_code, b.business_full_code, b.parent_sid, b.business_sort,
       b.business_url, b.buiness_level, b.icon, r.rolelimit_sid, r.role_sid,
       CASE WHEN b.isuse = '1' AND (r.rolelimit_sid IS NULL OR r.isuse = '1') THEN '1' ELSE '0' END AS isuse
FROM xpm_business b
LEFT JOIN xpm_rolelimit r ON r.businessFunction_sid = b.business_sid;

-- ============================================================================================
-- 5. Rows a fresh database needs to log in and reach the menu
-- ============================================================================================

-- 5.1 The organisation of the administrator: a top-level organisation as XpmEnterpriseController
--     creates one (parent_sid '-1', parent_type '-2', full code = regm_sid = xpmobs_sid = own id),
--     enabled ('0'), type '-1' (Bureau).
INSERT INTO xpm_enterprise (enterprise_sid, enterprise_name, enterprise_code, enterprise_full_code, enterprise_full_name,
                            enterprise_type, parent_type, parent_sid, Register_date, RegisterHuman, xpmobs_sid, regm_sid,
                            company_sort, is_special_dept, enterprise_enabled)
VALUES ('00000000000000000000000000000010', '总部', 'HQ', '00000000000000000000000000000010', '总部',
        '-1', '-2', '-1', NOW(), '超级管理员', '00000000000000000000000000000010', '00000000000000000000000000000010',
        '1', '0', '0');

-- 5.2 Super administrator: user_type '0' (UserType.SUPER_ADMIN) skips the role check at login.
--     Login code admin, password admin123. The stored value is what the server stores for a password
--     (XpmEnterpriseServiceImpl): lower-case hex MD5 of the standard Base64 of the UTF-8 text,
--     md5('YWRtaW4xMjM=') = 7d6ca0e47676cc0b934d06402a56e2c0.
--     LoginServiceImpl loads the xpm_human row of the user, so both rows are needed.
INSERT INTO xpm_human (human_sid, iorder2, human_code, human_name, sex, dept_id, dept_name, xpmobs_sid, regm_sid, human_enabled)
VALUES ('00000000000000000000000000000001', '0', 'admin', '超级管理员', '0', '00000000000000000000000000000010', '总部',
        '00000000000000000000000000000010', '00000000000000000000000000000010', '0');
INSERT INTO xpm_user (user_sid, human_sid, user_code, user_name, password, xpmobs_sid, regm_sid, user_type, user_enabled)
VALUES ('00000000000000000000000000000002', '00000000000000000000000000000001', 'admin', '超级管理员',
        '7d6ca0e47676cc0b934d06402a56e2c0', '00000000000000000000000000000010', '00000000000000000000000000000010', '0', '0');

-- 5.3 Menu tree (xpm_business) with the ids the code names. Conventions (XpmBusinessController):
--     business_full_code = parent full code + ',' + own id, buiness_level = parent level + 1 (numeric text),
--     isuse '1' = in use. The super administrator's menus list every row (xpmBusinessService.findAll);
--     other users see the rows granted to their roles through xpm_rolelimit (view v_xpmbusiness).
--   0a7795e8807111e6af3042f2e9351b8a  root, level 0 (XpmRolelimitDao, XpmRolelimitServiceImpl)
--   2dc3f322c49b41bca1d4641b136d2d7b  front-menu root: getBusinessIdsIndex lists '<root>,<this>%'
--   f8c1f13c6c4341fd92587e71dfc18354  back-office root: getBusinessBackstage lists '<root>,<this>%'
--   3590cc13…, 4a2134e7…, 96e3004e…, a1bb2c4e…, e07eb044…  granted (with root and back-office root)
--       to the admin role made for every new Bureau/Office organisation (XpmEnterpriseServiceImpl),
--       so they sit under the back-office root; their pages are the organisation-admin pages.
--   5f458ee423884142bdf837aa0e9b44a9  always left out of role menus (XpmRolelimitDao), so only the
--       super administrator sees it: used here for menu management.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('0a7795e8807111e6af3042f2e9351b8a', '系统', '系统', '0', 'root',
 '0a7795e8807111e6af3042f2e9351b8a', '-1', NULL, '0', '1', '1', '0', 'icon-folder'),
('2dc3f322c49b41bca1d4641b136d2d7b', '前台菜单', '前台菜单', '1', 'front',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b', '0a7795e8807111e6af3042f2e9351b8a', NULL, '1', '1', '1', '0', 'icon-folder'),
('f8c1f13c6c4341fd92587e71dfc18354', '后台管理', '后台管理', '2', 'back',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354', '0a7795e8807111e6af3042f2e9351b8a', NULL, '1', '1', '1', '0', 'icon-folder'),
('3590cc13c5bc426c92891bab6820c8b1', '组织管理', '组织管理', '1', 'org',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,3590cc13c5bc426c92891bab6820c8b1', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmEnterprise/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('4a2134e7a5e540b2b8c253637b2428cc', '人员管理', '人员管理', '2', 'human',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,4a2134e7a5e540b2b8c253637b2428cc', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmHuman/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('96e3004e23814ecf976b1361f9c063d9', '角色管理', '角色管理', '3', 'role',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,96e3004e23814ecf976b1361f9c063d9', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmRole/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('a1bb2c4e987542738e15db46a50cb797', '岗位管理', '岗位管理', '4', 'job',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,a1bb2c4e987542738e15db46a50cb797', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmJobmanger/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('e07eb044e28645a7a1c94d74f00b38ff', '流程管理', '流程管理', '5', 'process',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,e07eb044e28645a7a1c94d74f00b38ff', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmProcess/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('5f458ee423884142bdf837aa0e9b44a9', '菜单管理', '菜单管理', '6', 'business',
 '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,5f458ee423884142bdf837aa0e9b44a9', 'f8c1f13c6c4341fd92587e71dfc18354',
 '/module/xpmBusiness/gotoListPage', '2', '1', '0', '1', 'icon-folder');

-- 5.4 Workflow business types (xpm_service). business_type = the tableName each controller passes
--     to the workflow; dao_name = the Spring bean (IWorkFlowDao) that sets the record's status;
--     url = the detail page shown in the approval pages (WorkFlowApprovalController), which takes
--     the record id (parameter id; cnroactId for the contract page). For xpm_task the approval
--     pages also receive projectid, the task's project, so its detail page is the project view.
INSERT INTO xpm_service (service_sid, business_type, dao_name, url, remark) VALUES
('00000000000000000000000000000101', 'xpm_project',              'xpmProjectDao',            '/module/xpmProject/gotoViewPage',                '项目'),
('00000000000000000000000000000102', 'xpm_task',                 'xpmTaskDao',               '/module/xpmProject/gotoViewPage',                '任务'),
('00000000000000000000000000000103', 'xpm_outcontract',          'outcontractDao',           '/module/xpmContract/initViewOutContract',        '合同'),
('00000000000000000000000000000104', 'xpm_payment_request',      'paymentRequestDao',        '/module/xpmPaymentRequest/initPaymentRequestView', '付款申请'),
('00000000000000000000000000000105', 'xpm_contract_payment',     'contractPaymentDao',       '/module/xpmContract/initContractPaymentView',    '合同付款'),
('00000000000000000000000000000106', 'xpm_ticket',               'ticketDao',                '/module/xpmTicket/initTicketView',               '罚单'),
('00000000000000000000000000000107', 'xpm_advisory_units_apply', 'xpmAdvisoryUnitsApplyDao', '/module/xpmAdvisoryUnitsApply/gotoViewPage',     '咨询单位申请');

-- 5.5 Enum 'bussinessType' (ProcessController: EnumUtil.getEnumList("bussinessType")): the business
--     types a workflow definition can be bound to; the codes are the same table names.
INSERT INTO xpm_enum_type (C_TYPE_ID, C_CODE, C_NAME, C_NAME_I18N, C_INDEX, C_Remark)
VALUES ('00000000000000000000000000000201', 'bussinessType', '业务类型', '业务类型', 1, '流程绑定的业务表');
INSERT INTO xpm_enum (ENUM_ID, C_TYPE_ID, C_CODE, C_NAME, C_NAME_I18N, C_INDEX) VALUES
('00000000000000000000000000000211', '00000000000000000000000000000201', 'xpm_project',              '项目',         '项目',         1),
('00000000000000000000000000000212', '00000000000000000000000000000201', 'xpm_task',                 '任务',         '任务',         2),
('00000000000000000000000000000213', '00000000000000000000000000000201', 'xpm_outcontract',          '合同',         '合同',         3),
('00000000000000000000000000000214', '00000000000000000000000000000201', 'xpm_payment_request',      '付款申请',     '付款申请',     4),
('00000000000000000000000000000215', '00000000000000000000000000000201', 'xpm_contract_payment',     '合同付款',     '合同付款',     5),
('00000000000000000000000000000216', '00000000000000000000000000000201', 'xpm_ticket',               '罚单',         '罚单',         6),
('00000000000000000000000000000217', '00000000000000000000000000000201', 'xpm_advisory_units_apply', '咨询单位申请', '咨询单位申请', 7);

-- ============================================================================================
-- menu rows (xpm_business) for module list pages
-- ============================================================================================
-- Module owners add one row per list page here. Parent = back-office root
-- 'f8c1f13c6c4341fd92587e71dfc18354' (buiness_level '2'; full code
-- '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,<id>'), or the front-menu root
-- '2dc3f322c49b41bca1d4641b136d2d7b' for front pages. Use a new 32-character id per row.
-- Already seeded in 5.3 (do not add again): /module/xpmEnterprise/gotoListPage, /module/xpmHuman/gotoListPage,
-- /module/xpmRole/gotoListPage, /module/xpmJobmanger/gotoListPage, /module/xpmProcess/gotoListPage,
-- /module/xpmBusiness/gotoListPage.
-- Template:
-- INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
--                           parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon)
-- VALUES ('<id>', '<名称>', '<名称>', '<sort>', '<code>', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,<id>',
--         'f8c1f13c6c4341fd92587e71dfc18354', '/module/<module>/gotoListPage', '2', '1', '0', '1', 'icon-folder');

-- ============================================================================================
-- workflow (approval) rows: the process "commonApproval" (src/main/resources/workflow/commonApproval.bpmn20.xml,
-- deployed by the engine at start) bound to the seven business types of 5.5, its steps with their audit
-- role, the 'option' enum, one audit role with the administrator as member, and the model-list menu row.
-- ============================================================================================
-- enum 'option' (ProcessController.getCheckbox: EnumUtil.getEnumList("option")): task options offered
-- when a node is configured (XpmTaskController.goXpmTaskApproval tests the to-do's option for "2").
INSERT INTO xpm_enum_type (C_TYPE_ID, C_CODE, C_NAME, C_NAME_I18N, C_INDEX, C_Remark) VALUES
('wf_enumtype_option', 'option', '审批岗位选项', '审批岗位选项', 2, '配置流程节点时可选的任务选项');
INSERT INTO xpm_enum (ENUM_ID, C_TYPE_ID, C_CODE, C_NAME, C_NAME_I18N, C_INDEX, C_remark) VALUES
('wf_enum_option_1', 'wf_enumtype_option', '1', '经办人办理', '经办人办理', 1, NULL),
('wf_enum_option_2', 'wf_enumtype_option', '2', '部门负责人审核', '部门负责人审核', 2, '受委托部门下显示审核通过按钮');

-- one process in use (statu '1') per business type of the organisation 总部, all on the engine key commonApproval
-- (looked up by bussinessType with the session's regmID and xpmobssid).
INSERT INTO xpm_process (process_sid, process_key, process_code, process_name, xpmobs_sid, regm_Id, processType,
  RegisterHuman_sid, RegisterHuman, RegisterDate, statu, is_relation, bussinessType, remark, disposeId) VALUES
('wf_process_xpm_project', 'commonApproval', 'WF01', '项目审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_project', NULL, NULL),
('wf_process_xpm_outcontract', 'commonApproval', 'WF02', '分包合同审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_outcontract', NULL, NULL),
('wf_process_xpm_payment_request', 'commonApproval', 'WF03', '付款申请审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_payment_request', NULL, NULL),
('wf_process_xpm_contract_payment', 'commonApproval', 'WF04', '合同付款审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_contract_payment', NULL, NULL),
('wf_process_xpm_ticket', 'commonApproval', 'WF05', '责任工单审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_ticket', NULL, NULL),
('wf_process_xpm_task', 'commonApproval', 'WF06', '立项申报审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_task', NULL, NULL),
('wf_process_xpm_advisory_units_apply', 'commonApproval', 'WF07', '咨询单位申请审批', '00000000000000000000000000000010', '00000000000000000000000000000010', NULL, '00000000000000000000000000000001', '超级管理员', NOW(), '1', '1', 'xpm_advisory_units_apply', NULL, NULL);

-- audit role 审批人 with the administrator as its member: the approver pickers list the members of the
-- step's realRole (/module/xpmAuditRole/findHumanByAuditrole?id=realRole).
INSERT INTO xpm_audit_role (audit_role_sid, audit_role_code, audit_role_name, registerhuman_sid, registerhuman, registerdate,
                            remark, xpmobs_sid, Regm_sid, is_admin) VALUES
('c5c33ff8657522366f5f9f8af4a8391f', 'SHJS001', '审批人', '00000000000000000000000000000001', '超级管理员', '2024-01-01 00:00:00',
 '流程审批人', '00000000000000000000000000000010', '00000000000000000000000000000010', '0');
INSERT INTO xpm_audit_human_role (audit_role_human_sid, human_sid, audit_role_sid, remark) VALUES
('c58044cf8b33886627077c0f40979141', '00000000000000000000000000000001', 'c5c33ff8657522366f5f9f8af4a8391f', NULL);

-- steps of each process in the order ProcessEngine.getFlowElementsByDefinitionId returns them: submit (0),
-- end (1), endEvent (2). The trailing endEvent row is the "next step" that getRoleIdOrParBybusinessKey reads
-- at the last task. The ids sort in flow order (the code takes the first row of an unsorted query).
-- role_id and realRole = the audit role above (XPMWftaskroleReController.getWftaskroleReByFlowId loads the
-- role by role_id, so it must not be NULL).
INSERT INTO xpm_wftaskrole_re (wfTaskRole_ID, processSid, task_ID, role_id, flowID, realRole, processType,
  xpmobs_sid, regm_Id, task_options, bussinessType, disposeId, flow_order) VALUES
('wf_re_xpm_project_0', 'wf_process_xpm_project', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_project', NULL, 0),
('wf_re_xpm_project_1', 'wf_process_xpm_project', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_project', NULL, 1),
('wf_re_xpm_project_2', 'wf_process_xpm_project', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_project', NULL, 2),
('wf_re_xpm_outcontract_0', 'wf_process_xpm_outcontract', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_outcontract', NULL, 0),
('wf_re_xpm_outcontract_1', 'wf_process_xpm_outcontract', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_outcontract', NULL, 1),
('wf_re_xpm_outcontract_2', 'wf_process_xpm_outcontract', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_outcontract', NULL, 2),
('wf_re_xpm_payment_request_0', 'wf_process_xpm_payment_request', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_payment_request', NULL, 0),
('wf_re_xpm_payment_request_1', 'wf_process_xpm_payment_request', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_payment_request', NULL, 1),
('wf_re_xpm_payment_request_2', 'wf_process_xpm_payment_request', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_payment_request', NULL, 2),
('wf_re_xpm_contract_payment_0', 'wf_process_xpm_contract_payment', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_contract_payment', NULL, 0),
('wf_re_xpm_contract_payment_1', 'wf_process_xpm_contract_payment', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_contract_payment', NULL, 1),
('wf_re_xpm_contract_payment_2', 'wf_process_xpm_contract_payment', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_contract_payment', NULL, 2),
('wf_re_xpm_ticket_0', 'wf_process_xpm_ticket', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_ticket', NULL, 0),
('wf_re_xpm_ticket_1', 'wf_process_xpm_ticket', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_ticket', NULL, 1),
('wf_re_xpm_ticket_2', 'wf_process_xpm_ticket', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_ticket', NULL, 2),
('wf_re_xpm_task_0', 'wf_process_xpm_task', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_task', NULL, 0),
('wf_re_xpm_task_1', 'wf_process_xpm_task', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_task', NULL, 1),
('wf_re_xpm_task_2', 'wf_process_xpm_task', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_task', NULL, 2),
('wf_re_xpm_advisory_units_apply_0', 'wf_process_xpm_advisory_units_apply', 'submit', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_advisory_units_apply', NULL, 0),
('wf_re_xpm_advisory_units_apply_1', 'wf_process_xpm_advisory_units_apply', 'end', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_advisory_units_apply', NULL, 1),
('wf_re_xpm_advisory_units_apply_2', 'wf_process_xpm_advisory_units_apply', 'endEvent', 'c5c33ff8657522366f5f9f8af4a8391f', 'commonApproval', 'c5c33ff8657522366f5f9f8af4a8391f', NULL, '00000000000000000000000000000010', '00000000000000000000000000000010', '', 'xpm_advisory_units_apply', NULL, 2);

-- menu row: the flow designer's model list; config.designer.url points at the same page.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon)
VALUES ('c5a0ace7058f4f7db8fb82cea1ec9e9e', '流程模型', '流程模型', '7', 'processModel', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,c5a0ace7058f4f7db8fb82cea1ec9e9e',
        'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmProcess/flowDesignerList', '2', '1', '0', '1', 'icon-folder');

-- Project module (projects, tasks, funds, leader dashboard, advisory units): front-menu pages.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('a9000000000000000000000000000001', '项目管理', '项目管理', '1', 'xpmProject',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000001', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/xpmProject/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('a9000000000000000000000000000002', '立项申报任务', '立项申报任务', '2', 'xpmTask',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000002', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/xpmTask/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('a9000000000000000000000000000003', '我经办的项目', '我经办的项目', '3', 'handleProject',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000003', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/xpmTask/goHandleProjectPage', '2', '1', '0', '1', 'icon-folder'),
('a9000000000000000000000000000004', '项目建设资金', '项目建设资金', '4', 'projectFunds',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000004', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/vxpmProjectfundsinfos/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('a9000000000000000000000000000005', '领导看板', '领导看板', '5', 'projectDecision',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000005', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/xpmProjectDesktop/goXpmProjectDecision', '2', '1', '0', '1', 'icon-folder'),
('a9000000000000000000000000000006', '咨询单位申请', '咨询单位申请', '6', 'advisoryUnitsApply',
 '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a9000000000000000000000000000006', '2dc3f322c49b41bca1d4641b136d2d7b',
 '/module/xpmAdvisoryUnitsApply/gotoListPage', '2', '1', '0', '1', 'icon-folder');

-- ============================================================================================
-- contract management: one menu row per list page, under the front-menu root.
-- ============================================================================================
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('a8000000000000000000000000000001', '合同登记', '合同登记', '31', 'contractRegister', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000001',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/xpmContract', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000002', '合同签订', '合同签订', '32', 'contractSign', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000002',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractReg', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000003', '合同执行', '合同执行', '33', 'contractExecute', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000003',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractList', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000004', '合同归档', '合同归档', '34', 'contractArchive', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000004',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractPutOnFilePage', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000005', '付款计划', '付款计划', '35', 'paymentPlan', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000005',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoPayPlan', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000006', '项目组付款计划', '项目组付款计划', '36', 'paymentPlanGroup', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000006',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoPayPlanList', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000007', '付款申请', '付款申请', '37', 'paymentRequest', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000007',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoPayReques', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000008', '付款申请单', '付款申请单', '38', 'paymentRequestList', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000008',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoPaymentRequestlist', '2', '1', '0', '1', 'icon-folder'),
('a8000000000000000000000000000009', '付款申请基础数据', '付款申请基础数据', '39', 'paymentRequestBase', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a8000000000000000000000000000009',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoPaymentrequest', '2', '1', '0', '1', 'icon-folder'),
('a800000000000000000000000000000a', '合同付款', '合同付款', '40', 'contractPayment', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a800000000000000000000000000000a',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractPaymentlist', '2', '1', '0', '1', 'icon-folder'),
('a800000000000000000000000000000b', '合同付款查询', '合同付款查询', '41', 'contractPaymentQuery', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a800000000000000000000000000000b',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractPay', '2', '1', '0', '1', 'icon-folder'),
('a800000000000000000000000000000c', '合同付款单', '合同付款单', '42', 'contractPaymentBill', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a800000000000000000000000000000c',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoContractPayment', '2', '1', '0', '1', 'icon-folder'),
('a800000000000000000000000000000d', '罚单', '罚单', '43', 'ticket', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a800000000000000000000000000000d',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoTicketlist', '2', '1', '0', '1', 'icon-folder'),
('a800000000000000000000000000000e', '罚单查询', '罚单查询', '44', 'ticketQuery', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a800000000000000000000000000000e',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmContract/gotoTicket', '2', '1', '0', '1', 'icon-folder');

-- Main page: front-menu rows for the to-do and done lists, the personal portal and the workbench.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('a7000000000000000000000000000001', '我的待办', '我的待办', '1', 'todo', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a7000000000000000000000000000001',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/common/index/gotoTodo', '2', '1', '0', '1', 'icon-folder'),
('a7000000000000000000000000000002', '我的已办', '我的已办', '2', 'haveTodo', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a7000000000000000000000000000002',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/common/index/gotoHaveTodo', '2', '1', '0', '1', 'icon-folder'),
('a7000000000000000000000000000003', '个人门户', '个人门户', '3', 'personPortal', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a7000000000000000000000000000003',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/common/gopersonPortal', '2', '1', '0', '1', 'icon-folder'),
('a7000000000000000000000000000004', '工作台', '工作台', '4', 'workBench', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,a7000000000000000000000000000004',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/common/goXpmWorkBench', '2', '1', '0', '1', 'icon-folder');

-- The organisation-admin role of 总部, as XpmEnterpriseServiceImpl makes one for every new Bureau (role in the
-- organisation, is_admin '0', the organisation-admin grants), with the super administrator as its member: the
-- login page lists the organisations of the super administrator's roles (/login/getUserRole), since
-- /login/getEnterprise answers only the user-type label for him; the main page switches among them.
INSERT INTO xpm_role (role_sid, role_code, role_name, registerhuman_sid, registerhuman, registerdate, xpmobs_sid, Regm_sid, is_admin)
VALUES ('a7000000000000000000000000000010', 'M0', '总部管理员', '00000000000000000000000000000001', '超级管理员', NOW(),
        '00000000000000000000000000000010', '00000000000000000000000000000010', '0');
INSERT INTO xpm_human_role (role_human_sid, human_sid, role_sid)
VALUES ('00000000000000000000000000000001a7000000000000000000000000000010', '00000000000000000000000000000001', 'a7000000000000000000000000000010');
INSERT INTO xpm_rolelimit (rolelimit_sid, role_sid, businessFunction_sid, isuse) VALUES
('a7000000000000000000000000000011', 'a7000000000000000000000000000010', '0a7795e8807111e6af3042f2e9351b8a', '1'),
('a7000000000000000000000000000012', 'a7000000000000000000000000000010', '3590cc13c5bc426c92891bab6820c8b1', '1'),
('a7000000000000000000000000000013', 'a7000000000000000000000000000010', '4a2134e7a5e540b2b8c253637b2428cc', '1'),
('a7000000000000000000000000000014', 'a7000000000000000000000000000010', '96e3004e23814ecf976b1361f9c063d9', '1'),
('a7000000000000000000000000000015', 'a7000000000000000000000000000010', 'a1bb2c4e987542738e15db46a50cb797', '1'),
('a7000000000000000000000000000016', 'a7000000000000000000000000000010', 'e07eb044e28645a7a1c94d74f00b38ff', '1'),
('a7000000000000000000000000000017', 'a7000000000000000000000000000010', 'f8c1f13c6c4341fd92587e71dfc18354', '1');

-- ============================================================================================
-- consultant firms and experts: one menu row per list page, under the front-menu root.
-- The staff, expert-field and expert list pages take their own menu id as xpmbusinessID (the
-- business a code rule is made for: new staff codes come from the rule of that menu row).
-- ============================================================================================
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('e2000000000000000000000000000001', '咨询公司', '咨询公司', '51', 'consultantfirm', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000001',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmConsultantfirm/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000002', '咨询公司收费规则', '咨询公司收费规则', '52', 'consultantfirmcostRule', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000002',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmConsultantfirmcostRule/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000003', '咨询公司人员', '咨询公司人员', '53', 'consultantfirmhuman', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000003',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmConsultantfirmhuman/gotoListPage?xpmbusinessID=e2000000000000000000000000000003', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000004', '全部咨询公司人员', '全部咨询公司人员', '54', 'consultantfirmhumantable', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000004',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmConsultantfirmhumantable/gotoListConsultantfirmhumanPage', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000005', '专家领域', '专家领域', '55', 'expertfield', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000005',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmExpertfield/gotoListPage?xpmbusinessID=e2000000000000000000000000000005', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000006', '专家库', '专家库', '56', 'experts', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000006',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmExperts/gotoListPage?xpmbusinessID=e2000000000000000000000000000006', '2', '1', '0', '1', 'icon-folder'),
('e2000000000000000000000000000007', '专家查询', '专家查询', '57', 'expertQuery', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,e2000000000000000000000000000007',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmExperts/gotoListQueryPage', '2', '1', '0', '1', 'icon-folder');

-- menu rows (xpm_business): numbering rules and enumerations, under the back-office root.
-- The menu management row /module/xpmBusiness/gotoListPage is seeded in 5.3.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('d1000000000000000000000000000001', '编码规则', '编码规则', '61', 'coderule', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000001',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmCoderule/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('d1000000000000000000000000000002', '业务分类定义', '业务分类定义', '62', 'archiveBusiness', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000002',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmBusiness/gotoBusiness', '2', '1', '0', '1', 'icon-folder'),
('d1000000000000000000000000000003', '编码规则明细', '编码规则明细', '63', 'coderuleList', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000003',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmCoderuleList/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('d1000000000000000000000000000004', '编码计数器', '编码计数器', '64', 'coderuleMax', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000004',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmCoderuleMax/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('d1000000000000000000000000000005', '枚举类型', '枚举类型', '65', 'enumType', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000005',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmEnumType/gotoListPage?xpmbusinessID=d1000000000000000000000000000005', '2', '1', '0', '1', 'icon-folder'),
('d1000000000000000000000000000006', '枚举值', '枚举值', '66', 'enum', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,d1000000000000000000000000000006',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmEnum/gotoListPage', '2', '1', '0', '1', 'icon-folder');

-- menu rows (xpm_business): the demo module kept in the product, under the front-menu root.
-- The child records are reached from the add/edit pages of their master records.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('f4000000000000000000000000000001', '示例主表', '示例主表', '91', 'demo', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f4000000000000000000000000000001',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/demo/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('f4000000000000000000000000000002', '测试主表', '测试主表', '92', 'demoTest', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f4000000000000000000000000000002',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/demoTest/gotoListPage', '2', '1', '0', '1', 'icon-folder');

-- menu rows (xpm_business): archive categories, archives and documents. Category management
-- under the back-office root, the document pages under the front-menu root.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('c6000000000000000000000000000001', '系统档案分类', '系统档案分类', '71', 'sysDocmenu', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,c6000000000000000000000000000001',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmDocmanagement/gotoSysDocmenu', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000002', '项目档案分类', '项目档案分类', '72', 'proDocmenu', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,c6000000000000000000000000000002',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmDocmanagement/gotoProDocmenu', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000003', '文档中心', '文档中心', '71', 'sysDocList', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,c6000000000000000000000000000003',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmDocmanagement/gotoSysDocList', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000004', '项目档案', '项目档案', '72', 'allProDoc', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,c6000000000000000000000000000004',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmDocmanagement/gotoAllProFileList', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000005', '档案搜索', '档案搜索', '73', 'searchProFile', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,c6000000000000000000000000000005',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmDocmanagement/gotoSearchProFile', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000006', '组织文档', '组织文档', '74', 'orgDocuments', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,c6000000000000000000000000000006',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/vdocumentsAtt/gotoIsRoot?folderTarger=1', '2', '1', '0', '1', 'icon-folder'),
('c6000000000000000000000000000007', '我的文档', '我的文档', '75', 'myDocuments', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,c6000000000000000000000000000007',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/vdocumentsAtt/gotoIsRoot?folderTarger=5', '2', '1', '0', '1', 'icon-folder');

-- Organisation, people, roles: list pages not seeded in 5.3, under the back-office root.
-- The audit-role, resident-staff and picker pages take their own menu id (xpmbusinessID) for the code rules.
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('b0000000000000000000000000000001', '账号管理', '账号管理', '21', 'xpmUser', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000001',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmUser/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000002', '入驻人员', '入驻人员', '22', 'xpmEnterHuman', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000002',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmEnterHuman/gotoLayout?xpmbusinessID=b0000000000000000000000000000002', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000003', '角色成员', '角色成员', '23', 'xpmRoleHuman', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000003',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmRole/gotoListPageRoleHuman', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000004', '角色授权', '角色授权', '24', 'xpmRolelimit', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000004',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmRolelimit/gotoListPage', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000005', '审核角色', '审核角色', '25', 'xpmAuditRole', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000005',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmAuditRole/gotoListPage?xpmbusinessID=b0000000000000000000000000000005', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000006', '审核角色人员', '审核角色人员', '26', 'xpmAuditRoleHuman', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000006',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmAuditRole/gotoAllotPage', '2', '1', '0', '1', 'icon-folder'),
('b0000000000000000000000000000007', '人员选择', '人员选择', '27', 'selectHuman', '0a7795e8807111e6af3042f2e9351b8a,f8c1f13c6c4341fd92587e71dfc18354,b0000000000000000000000000000007',
 'f8c1f13c6c4341fd92587e71dfc18354', '/module/xpmRole/demoSelectHuman?xpmbusinessID=b0000000000000000000000000000007', '2', '1', '0', '1', 'icon-folder');

-- ============================================================================================
-- reports, notices and messages: one menu row per list page, under the front-menu root.
-- The list pages take their own menu id as xpmbusinessID (handed on to the add pages as business).
-- ============================================================================================
INSERT INTO xpm_business (business_sid, business_name, business_name_zh, business_sort, business_code, business_full_code,
                          parent_sid, business_url, buiness_level, isuse, isexpand, isleaf, icon) VALUES
('f3000000000000000000000000000001', '日报', '日报', '61', 'dailyreportDay', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000001',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreport/gotoListPageDay?xpmbusinessID=f3000000000000000000000000000001', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000002', '周报', '周报', '62', 'dailyreportWeek', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000002',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreport/gotoListPageWeek?xpmbusinessID=f3000000000000000000000000000002', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000003', '月报', '月报', '63', 'dailyreportMonth', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000003',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreport/gotoListPageMonth?xpmbusinessID=f3000000000000000000000000000003', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000004', '日报日历', '日报日历', '64', 'dailyreportDayCalendar', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000004',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreportDay/gotoListPageDay?xpmbusinessID=f3000000000000000000000000000004', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000005', '周报日历', '周报日历', '65', 'dailyreportWeekCalendar', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000005',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreportWeek/gotoListPageWeek?xpmbusinessID=f3000000000000000000000000000005', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000006', '月报日历', '月报日历', '66', 'dailyreportMonthCalendar', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000006',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmDailyreportMonth/gotoListPageMonth?xpmbusinessID=f3000000000000000000000000000006', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000007', '通知', '通知', '67', 'noticeNotice', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000007',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmNotice/gotoListPageNotice?xpmbusinessID=f3000000000000000000000000000007', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000008', '新闻', '新闻', '68', 'noticeNews', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000008',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmNotice/gotoListPageNews?xpmbusinessID=f3000000000000000000000000000008', '2', '1', '0', '1', 'icon-folder'),
('f3000000000000000000000000000009', '公告', '公告', '69', 'noticeAffiche', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f3000000000000000000000000000009',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/pxpmNotice/gotoListPageAffiche?xpmbusinessID=f3000000000000000000000000000009', '2', '1', '0', '1', 'icon-folder'),
('f300000000000000000000000000000a', '我的消息', '我的消息', '70', 'xmpNotice', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f300000000000000000000000000000a',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xmpNotice/gotoMoreNotice', '2', '1', '0', '1', 'icon-folder'),
('f300000000000000000000000000000b', '留言管理', '留言管理', '71', 'xpmMesgmana', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f300000000000000000000000000000b',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmMesgmana/gotoListPage?xpmbusinessID=f300000000000000000000000000000b', '2', '1', '0', '1', 'icon-folder'),
('f300000000000000000000000000000c', '我的留言', '我的留言', '72', 'xpmMesgmanaMine', '0a7795e8807111e6af3042f2e9351b8a,2dc3f322c49b41bca1d4641b136d2d7b,f300000000000000000000000000000c',
 '2dc3f322c49b41bca1d4641b136d2d7b', '/module/xpmMesgmana/getMesgMana', '2', '1', '0', '1', 'icon-folder');
