#!/bin/bash
# Installs what the program needs when it is missing (MariaDB, headless LibreOffice, fonts),
# starts a private MariaDB on loopback (data in .db/, not in git) and loads
# src/main/resources/sql/procoop.sql into database $DB_NAME when that database does not exist yet.
#   bin/setup.sh           keep an existing database
#   bin/setup.sh --fresh   drop the database and load it again
set -e
cd "$(dirname "$0")/.."
DB_PORT=${DB_PORT:-3307}
DB_NAME=${DB_NAME:-procoop}
DB_DIR=$PWD/.db
SOCK=$DB_DIR/mysqld.sock
export PATH=$PATH:/usr/sbin:/usr/bin

pkgs=""
command -v mariadbd >/dev/null || pkgs="$pkgs mariadb-server mariadb-client"
command -v soffice >/dev/null || pkgs="$pkgs libreoffice-writer-nogui libreoffice-calc-nogui libreoffice-impress-nogui"
fc-list 2>/dev/null | grep -qi "DejaVu" || pkgs="$pkgs fonts-dejavu-core"
fc-list 2>/dev/null | grep -qi "WenQuanYi" || pkgs="$pkgs fonts-wqy-zenhei"
if [ -n "$pkgs" ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends $pkgs >/dev/null
fi

if ! mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1; then
  mkdir -p "$DB_DIR"
  if [ ! -d "$DB_DIR/data/mysql" ]; then
    mariadb-install-db --datadir="$DB_DIR/data" --user=root --lower-case-table-names=1 >/dev/null
  fi
  setsid mariadbd --datadir="$DB_DIR/data" --user=root --bind-address=127.0.0.1 --port="$DB_PORT" \
    --socket="$SOCK" --pid-file="$DB_DIR/mysqld.pid" --log-error="$DB_DIR/error.log" \
    --lower-case-table-names=1 --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci \
    >/dev/null 2>&1 < /dev/null &
  for i in $(seq 1 60); do
    mariadb-admin --socket="$SOCK" -uroot ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

sql() { mariadb --socket="$SOCK" -uroot "$@"; }
sql -e "CREATE USER IF NOT EXISTS 'procoop'@'127.0.0.1' IDENTIFIED BY 'procoop';
        CREATE USER IF NOT EXISTS 'procoop'@'localhost' IDENTIFIED BY 'procoop';
        GRANT ALL ON *.* TO 'procoop'@'127.0.0.1'; GRANT ALL ON *.* TO 'procoop'@'localhost';"
if [ "$1" = "--fresh" ]; then
  sql -e "DROP DATABASE IF EXISTS \`$DB_NAME\`"
fi
if [ -z "$(sql -N -e "SHOW DATABASES LIKE '$DB_NAME'")" ]; then
  sql -e "CREATE DATABASE \`$DB_NAME\` CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci"
  sql "$DB_NAME" < src/main/resources/sql/procoop.sql
  echo "database $DB_NAME loaded on 127.0.0.1:$DB_PORT"
fi
mkdir -p upload
