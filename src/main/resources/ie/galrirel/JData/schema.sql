CREATE TABLE IF NOT EXISTS operator (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), authority CHAR(1) DEFAULT 'N', team VARCHAR(20), depot INT DEFAULT 1);
CREATE TABLE IF NOT EXISTS sequence (name VARCHAR(40) PRIMARY KEY, next_no INT NOT NULL);
CREATE TABLE IF NOT EXISTS system_config (name VARCHAR(60) PRIMARY KEY, val VARCHAR(200));
CREATE TABLE IF NOT EXISTS menu (id INT AUTO_INCREMENT PRIMARY KEY, action_class VARCHAR(200) NOT NULL UNIQUE, label VARCHAR(60), enabled CHAR(1) DEFAULT 'Y');

CREATE TABLE IF NOT EXISTS audit (id INT AUTO_INCREMENT PRIMARY KEY, ts TIMESTAMP, operator VARCHAR(20), tbl VARCHAR(40), cod VARCHAR(200), text VARCHAR(1000));
CREATE TABLE IF NOT EXISTS company (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), address VARCHAR(200), phone VARCHAR(30), vat_no VARCHAR(20));
CREATE TABLE IF NOT EXISTS depot (cod INT PRIMARY KEY, name VARCHAR(60), address VARCHAR(200), phone VARCHAR(30));
CREATE TABLE IF NOT EXISTS team (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS cr_note_reason (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS vat (cod VARCHAR(10) PRIMARY KEY, description VARCHAR(60), rate DECIMAL(6,2) NOT NULL);
CREATE TABLE IF NOT EXISTS currency (cod VARCHAR(3) PRIMARY KEY, description VARCHAR(60), symbol VARCHAR(5));
CREATE TABLE IF NOT EXISTS currency_rate (currency VARCHAR(3), rate_date DATE, rate DECIMAL(12,6) NOT NULL, PRIMARY KEY (currency, rate_date));
CREATE TABLE IF NOT EXISTS bank_account (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), nominal VARCHAR(20));
CREATE TABLE IF NOT EXISTS cost_centre (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS source (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS contact_type (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS suspend_reason (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS trans_type (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS customer_list (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS customer_list_member (list VARCHAR(20), customer VARCHAR(20), PRIMARY KEY (list, customer));
CREATE TABLE IF NOT EXISTS asset_register (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), rate DECIMAL(6,2));
CREATE TABLE IF NOT EXISTS disposal_type (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS hire_dept (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS meter_type (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS meter_unit (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS named_meter (name VARCHAR(40) PRIMARY KEY, meter_type VARCHAR(20), unit VARCHAR(20));
CREATE TABLE IF NOT EXISTS part_name (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60));
CREATE TABLE IF NOT EXISTS hire_calendar (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), days_per_week INT);
CREATE TABLE IF NOT EXISTS hire_policy (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), min_days INT);
CREATE TABLE IF NOT EXISTS discount_structure (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), discount DECIMAL(6,2));
CREATE TABLE IF NOT EXISTS driver (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), phone VARCHAR(30));
CREATE TABLE IF NOT EXISTS price_list (cod VARCHAR(20) PRIMARY KEY, type INT NOT NULL, description VARCHAR(60), customer VARCHAR(20));
CREATE TABLE IF NOT EXISTS price_list_line (list VARCHAR(20), product VARCHAR(20), price DECIMAL(12,2), PRIMARY KEY (list, product));
CREATE TABLE IF NOT EXISTS bin_location (cod VARCHAR(20), depot INT, description VARCHAR(60), PRIMARY KEY (cod, depot));
CREATE TABLE IF NOT EXISTS department (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), parent VARCHAR(20));
CREATE TABLE IF NOT EXISTS nominal (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), parent VARCHAR(20), type CHAR(1));
CREATE TABLE IF NOT EXISTS batch (id INT PRIMARY KEY, source VARCHAR(20), period INT NOT NULL, description VARCHAR(200), status CHAR(1) DEFAULT 'U');
CREATE TABLE IF NOT EXISTS nominal_trans (id INT AUTO_INCREMENT PRIMARY KEY, batch INT NOT NULL REFERENCES batch (id) ON DELETE CASCADE, nominal VARCHAR(20) NOT NULL,
cost_centre VARCHAR(20), trans_date DATE, period INT NOT NULL, ref VARCHAR(40), description VARCHAR(200), amount DECIMAL(14,2) NOT NULL, reconciled CHAR(1) DEFAULT 'N');
CREATE TABLE IF NOT EXISTS recurring_journal (id INT PRIMARY KEY, description VARCHAR(200), ref VARCHAR(40), frequency CHAR(1), next_date DATE);
CREATE TABLE IF NOT EXISTS recurring_journal_line (id INT AUTO_INCREMENT PRIMARY KEY, journal INT NOT NULL REFERENCES recurring_journal (id) ON DELETE CASCADE,
nominal VARCHAR(20), cost_centre VARCHAR(20), amount DECIMAL(14,2));
CREATE TABLE IF NOT EXISTS product (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), department VARCHAR(20), bin VARCHAR(20), cost DECIMAL(12,2),
price DECIMAL(12,2), min_qty DECIMAL(12,2), type CHAR(1) DEFAULT 'S', barcode VARCHAR(40));
CREATE TABLE IF NOT EXISTS plant_desc (cod VARCHAR(20) PRIMARY KEY, description VARCHAR(60), hire_dept VARCHAR(20), type CHAR(1) DEFAULT 'H', day_rate DECIMAL(12,2),
week_rate DECIMAL(12,2), product VARCHAR(20));
CREATE TABLE IF NOT EXISTS plant (cod VARCHAR(20) PRIMARY KEY, plant_desc VARCHAR(20), serial VARCHAR(40), asset_register VARCHAR(20), supplier VARCHAR(20), purchase_date DATE,
cost DECIMAL(14,2), nbv DECIMAL(14,2), status CHAR(1) DEFAULT 'A', depot INT, disposal_type VARCHAR(20), disposal_date DATE, proceeds DECIMAL(14,2));
CREATE TABLE IF NOT EXISTS depreciation (plant VARCHAR(20), period INT, amount DECIMAL(14,2), PRIMARY KEY (plant, period));
CREATE TABLE IF NOT EXISTS stock_trans (id INT AUTO_INCREMENT PRIMARY KEY, product VARCHAR(20) NOT NULL, type VARCHAR(3) NOT NULL, trans_date DATE, period INT,
qty DECIMAL(12,2), val DECIMAL(14,2), depot INT, ref VARCHAR(60));
CREATE TABLE IF NOT EXISTS stock_period (period INT, product VARCHAR(20), qty DECIMAL(12,2), val DECIMAL(14,2), PRIMARY KEY (period, product));
CREATE TABLE IF NOT EXISTS customer (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), address VARCHAR(200), phone VARCHAR(30), email VARCHAR(60),
vat VARCHAR(10), credit_limit DECIMAL(12,2), cash CHAR(1) DEFAULT 'N', suspend_reason VARCHAR(20), depot INT);
CREATE TABLE IF NOT EXISTS sales_trans (id INT PRIMARY KEY, customer VARCHAR(20) NOT NULL, type VARCHAR(3) NOT NULL, ref VARCHAR(40), trans_date DATE, period INT,
goods DECIMAL(14,2), vat DECIMAL(14,2), total DECIMAL(14,2), outstanding DECIMAL(14,2), status CHAR(1) DEFAULT 'N', lodgement INT);
CREATE TABLE IF NOT EXISTS allocation (id INT AUTO_INCREMENT PRIMARY KEY, ledger CHAR(1), from_trans INT, to_trans INT, amount DECIMAL(14,2));
CREATE TABLE IF NOT EXISTS lodgement (id INT PRIMARY KEY, lodge_date DATE, bank VARCHAR(20), total DECIMAL(14,2));
CREATE TABLE IF NOT EXISTS recurring_invoice (cod VARCHAR(20) PRIMARY KEY, customer VARCHAR(20), description VARCHAR(200), goods DECIMAL(14,2), vat VARCHAR(10),
frequency INT DEFAULT 1, next_date DATE);
CREATE TABLE IF NOT EXISTS contact (owner_type CHAR(1), owner_cod VARCHAR(20), name VARCHAR(60), contact_type VARCHAR(20), phone VARCHAR(30), email VARCHAR(60),
PRIMARY KEY (owner_type, owner_cod, name));
CREATE TABLE IF NOT EXISTS supplier (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), address VARCHAR(200), phone VARCHAR(30), email VARCHAR(60),
sort_code VARCHAR(10), account_no VARCHAR(20), excluded CHAR(1) DEFAULT 'N');
CREATE TABLE IF NOT EXISTS purchase_trans (id INT PRIMARY KEY, supplier VARCHAR(20) NOT NULL, type VARCHAR(3) NOT NULL, ref VARCHAR(40), trans_date DATE, period INT,
goods DECIMAL(14,2), vat DECIMAL(14,2), total DECIMAL(14,2), outstanding DECIMAL(14,2), status CHAR(1) DEFAULT 'N', passed CHAR(1) DEFAULT 'N',
excluded CHAR(1) DEFAULT 'N', remittance INT);
ALTER TABLE supplier ADD COLUMN IF NOT EXISTS vat VARCHAR(10);
CREATE TABLE IF NOT EXISTS purchase_line (trans INT NOT NULL, nominal VARCHAR(20), goods DECIMAL(14,2));
CREATE TABLE IF NOT EXISTS remittance (id INT PRIMARY KEY, supplier VARCHAR(20), rem_date DATE, amount DECIMAL(14,2), advice VARCHAR(2000));
CREATE TABLE IF NOT EXISTS document (id INT PRIMARY KEY, type CHAR(1) NOT NULL, account VARCHAR(20), doc_date DATE, ref VARCHAR(40), depot INT, status CHAR(1) DEFAULT 'O');
CREATE TABLE IF NOT EXISTS document_line (id INT AUTO_INCREMENT PRIMARY KEY, document INT NOT NULL, item VARCHAR(20), description VARCHAR(200), qty DECIMAL(12,2),
rate DECIMAL(12,2), amount DECIMAL(14,2) GENERATED ALWAYS AS (qty * rate));
ALTER TABLE document ADD COLUMN IF NOT EXISTS inspected CHAR(1) DEFAULT 'N';
CREATE TABLE IF NOT EXISTS worklist (id INT PRIMARY KEY, work_date DATE, driver VARCHAR(20), description VARCHAR(200), status CHAR(1) DEFAULT 'O');
CREATE TABLE IF NOT EXISTS worklist_line (worklist INT, document INT, PRIMARY KEY (worklist, document));
CREATE TABLE IF NOT EXISTS plantlist_email (customer VARCHAR(20) PRIMARY KEY, email VARCHAR(60));
CREATE TABLE IF NOT EXISTS plantlist_schedule (list VARCHAR(20) PRIMARY KEY, next_run DATE);
CREATE OR REPLACE VIEW supplier_balance AS SELECT s.cod, s.name, COALESCE(SUM(t.total), 0) balance FROM supplier s LEFT JOIN purchase_trans t ON t.supplier = s.cod
GROUP BY s.cod, s.name;
CREATE OR REPLACE VIEW customer_balance AS SELECT c.cod, c.name, COALESCE(SUM(t.total), 0) balance FROM customer c LEFT JOIN sales_trans t ON t.customer = c.cod
GROUP BY c.cod, c.name;

INSERT INTO operator (cod, name, authority) SELECT * FROM (VALUES ('ADMIN', 'Administrator', 'Y')) WHERE NOT EXISTS (SELECT 1 FROM operator);
INSERT INTO depot (cod, name) SELECT * FROM (VALUES (1, 'Main Depot')) WHERE NOT EXISTS (SELECT 1 FROM depot);
INSERT INTO vat SELECT * FROM (VALUES ('S', 'Standard', 23), ('R', 'Reduced', 13.5), ('Z', 'Zero', 0)) WHERE NOT EXISTS (SELECT 1 FROM vat);
MERGE INTO system_config t USING (VALUES ('MAIL.HOST', 'localhost'), ('MAIL.PORT', '3025'), ('MAIL.SUPPORT', 'support@localhost'),
('PROFILE.VAT', 'S'), ('PROFILE.DEPOT', '1'), ('PROFILE.CREDIT_LIMIT', '1000'),
('EFT.SORT_CODE', ''), ('EFT.ACCOUNT', ''), ('EFT.FOLDER', 'eft'), ('EFT.NEXT_NO', '1'),
('NL.PERIOD', FORMATDATETIME(CURRENT_DATE, 'yyyyMM')), ('NL.BANK', '1100'), ('NL.DEBTORS', '1200'), ('NL.CREDITORS', '2100'), ('NL.VAT', '2200'),
('NL.SALES', '4100'), ('NL.PURCHASES', '5100'), ('NL.WRITE_OFF', '5900'), ('SL.PERIOD', FORMATDATETIME(CURRENT_DATE, 'yyyyMM')),
('PL.PERIOD', FORMATDATETIME(CURRENT_DATE, 'yyyyMM')),
('ST.PERIOD', FORMATDATETIME(CURRENT_DATE, 'yyyyMM')),
('NL.PLANT', '1400'), ('NL.ACCUM_DEPN', '1500'), ('NL.DISPOSAL', '4300'), ('NL.DEPRECIATION', '5800')) s (name, val) ON t.name = s.name
WHEN NOT MATCHED THEN INSERT VALUES (s.name, s.val);

INSERT INTO nominal SELECT * FROM (VALUES ('1000', 'Balance Sheet', NULL, 'B'), ('1100', 'Bank Current Account', '1000', 'B'),
('1200', 'Debtors Control', '1000', 'B'), ('2100', 'Creditors Control', '1000', 'B'), ('2200', 'VAT', '1000', 'B'), ('3000', 'Capital', '1000', 'B'),
('4000', 'Income', NULL, 'P'), ('4100', 'Sales', '4000', 'P'), ('4200', 'Hire Income', '4000', 'P'),
('5000', 'Expenses', NULL, 'P'), ('5100', 'Purchases', '5000', 'P'), ('5200', 'Motor Expenses', '5000', 'P'), ('5300', 'Office Expenses', '5000', 'P'),
('5900', 'Bad Debts Written Off', '5000', 'P'),
('1400', 'Plant at Cost', '1000', 'B'), ('1500', 'Accumulated Depreciation', '1000', 'B'), ('4300', 'Profit on Disposals', '4000', 'P'), ('5800', 'Depreciation', '5000', 'P'))
WHERE NOT EXISTS (SELECT 1 FROM nominal);
INSERT INTO bank_account SELECT * FROM (VALUES ('BANK', 'Current Account', '1100')) WHERE NOT EXISTS (SELECT 1 FROM bank_account);
INSERT INTO source SELECT * FROM (VALUES ('JNL', 'Journal'), ('ACR', 'Accrual'), ('REC', 'Recurring journal'), ('EXP', 'Expense'))
WHERE NOT EXISTS (SELECT 1 FROM source);
