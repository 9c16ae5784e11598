#!/usr/bin/env bash
# Installs PostgreSQL 15 from Debian's packages when it is missing, starts the local cluster and
# creates the role and database of persistence.xml (mayuda/mayuda on localhost:5432). Idempotent.
set -euo pipefail
DB=${MAYUDA_DB:-mayuda}
if ! command -v pg_ctlcluster >/dev/null || [ ! -d /usr/lib/postgresql/15 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql-15 >/dev/null
fi
if [ ! -d /etc/postgresql/15/main ]; then
    pg_createcluster --locale C.UTF-8 15 main
fi
pg_ctlcluster 15 main start >/dev/null 2>&1 || pg_ctlcluster 15 main status >/dev/null
until pg_isready -q -h localhost -p 5432; do sleep 1; done
psql_() { su postgres -c "psql -qtAX -v ON_ERROR_STOP=1 -c \"$1\""; }
[ "$(psql_ "SELECT 1 FROM pg_roles WHERE rolname='mayuda'")" = 1 ] \
    || psql_ "CREATE ROLE mayuda LOGIN PASSWORD 'mayuda'"
[ "$(psql_ "SELECT 1 FROM pg_database WHERE datname='$DB'")" = 1 ] \
    || psql_ "CREATE DATABASE $DB OWNER mayuda ENCODING 'UTF8' LC_COLLATE 'C.UTF-8' LC_CTYPE 'C.UTF-8' TEMPLATE template0"
