-- Run at every connection: creates what is missing and merges the seed rows.
CREATE TABLE IF NOT EXISTS operator (cod VARCHAR(20) PRIMARY KEY, name VARCHAR(60), authority CHAR(1) DEFAULT 'N', team VARCHAR(20), depot INT DEFAULT 1);
CREATE TABLE IF NOT EXISTS sequence (name VARCHAR(40) PRIMARY KEY, next_no INT NOT NULL);
CREATE TABLE IF NOT EXISTS system_config (name VARCHAR(60) PRIMARY KEY, val VARCHAR(200));
CREATE TABLE IF NOT EXISTS menu (id INT AUTO_INCREMENT PRIMARY KEY, action_class VARCHAR(200) NOT NULL UNIQUE, label VARCHAR(60), enabled CHAR(1) DEFAULT 'Y');

MERGE INTO operator (cod, name, authority) KEY (cod) VALUES ('ADMIN', 'Administrator', 'Y');
MERGE INTO system_config (name, val) KEY (name) VALUES ('MAIL.HOST', 'localhost'), ('MAIL.PORT', '3025'), ('MAIL.SUPPORT', 'support@localhost');

-- One row per menu item, in menu order; the package gives the menu, label overrides the class name.
MERGE INTO menu (action_class) KEY (action_class) VALUES
('ie.galrirel.action.admin.file.ExitAction'),
('ie.galrirel.action.sales.file.ExitAction'),
('ie.galrirel.action.purchases.file.ExitAction'),
('ie.galrirel.action.nominal.file.ExitAction'),
('ie.galrirel.action.stock.file.ExitAction'),
('ie.galrirel.action.sop.file.ExitAction'),
('ie.galrirel.action.threeway.file.ExitAction'),
('ie.galrirel.action.poh.file.ExitAction'),
('ie.galrirel.action.equipment.file.ExitAction'),
('ie.galrirel.action.plantlist.file.ExitAction'),
('ie.galrirel.action.options.FontAction'),
('ie.galrirel.action.options.OperatingDateAction'),
('ie.galrirel.action.prefs.PreferencesAction'),
('ie.galrirel.action.options.lookandfeel.SetBackgroundAction'),
('ie.galrirel.action.options.lookandfeel.AcidAction'),
('ie.galrirel.action.options.lookandfeel.AlloyDefaultAction'),
('ie.galrirel.action.options.lookandfeel.BedouinAction'),
('ie.galrirel.action.options.lookandfeel.GlassAction'),
('ie.galrirel.action.help.AboutAction'),
('ie.galrirel.action.help.ReleaseNotesAction'),
('ie.galrirel.action.help.jpoint.support.EmailSupportLogAction');
