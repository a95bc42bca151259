-- The app's database users. Each temp.xml host serves "*url+user^part?" and the class reading it
-- makes the password from the part: FXhours, AlarmReceiver and SplashSketch (usage.xml) as
-- "PASSWORD_PREFIX" + part + "PASSWORD_SUFFIX", SignalsActivity as "<PASSWORD_PREFIX>" + part + "$".
-- fxhour_test is for tests that put in rows of their own.
CREATE OR REPLACE USER 'fxhour_main'@'%' IDENTIFIED BY 'PASSWORD_PREFIXm41nPASSWORD_SUFFIX';
CREATE OR REPLACE USER 'fxhour_alarm'@'%' IDENTIFIED BY 'PASSWORD_PREFIXal4rmPASSWORD_SUFFIX';
CREATE OR REPLACE USER 'fxhour_vendor'@'%' IDENTIFIED BY '<PASSWORD_PREFIX>v3nd$';
CREATE OR REPLACE USER 'fxhour_usage'@'%' IDENTIFIED BY 'PASSWORD_PREFIXu5ePASSWORD_SUFFIX';
CREATE OR REPLACE USER 'fxhour_test'@'%' IDENTIFIED BY 'fxhour_test';
GRANT SELECT ON fxhour_signals.* TO 'fxhour_main'@'%', 'fxhour_alarm'@'%', 'fxhour_vendor'@'%';
GRANT SELECT, INSERT, UPDATE, DELETE ON fxhour_usage.* TO 'fxhour_usage'@'%';
GRANT ALL ON fxhour_usage.* TO 'fxhour_test'@'%';
GRANT ALL ON fxhour_signals.* TO 'fxhour_test'@'%';
