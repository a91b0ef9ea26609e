/* The one shared script of the pages: send a form as JSON or as parameters, load a list into a table, delete and reload. */
function send(method, url, body, type, done) {
  var x = new XMLHttpRequest();
  x.open(method, ctx + url, true);
  if (type) x.setRequestHeader('Content-Type', type);
  x.onload = function () {
    var r = x.responseText;
    try { r = JSON.parse(r); } catch (e) {}
    if (done) done(r, x.status);
  };
  x.send(body);
}
function params(o) {
  var a = [];
  for (var k in o) if (o[k] !== null && o[k] !== undefined) a.push(encodeURIComponent(k) + '=' + encodeURIComponent(o[k]));
  return a.join('&');
}
function postJson(url, o, done) { send('POST', url, JSON.stringify(o), 'application/json;charset=UTF-8', done); }
function postForm(url, o, done) { send('POST', url, params(o || {}), 'application/x-www-form-urlencoded;charset=UTF-8', done); }
/* The named fields of a form as an object; unchecked radios and boxes are left out. */
function formData(form) {
  var o = {};
  for (var i = 0; i < form.elements.length; i++) {
    var e = form.elements[i];
    if (!e.name || ((e.type == 'radio' || e.type == 'checkbox') && !e.checked)) continue;
    o[e.name] = e.value;
  }
  return o;
}
/* The pageInfo parameter that PageRequestMethodArgumentResolver reads. */
function pageInfo(start, length) {
  return JSON.stringify([{name: 'sEcho', value: 1}, {name: 'iDisplayStart', value: start}, {name: 'iDisplayLength', value: length}]);
}
/* Two digits of a date part: 5 gives "05". */
function pad(n) { return (n < 10 ? '0' : '') + n; }
function text(v) {
  if (v === null || v === undefined) return '';
  if (typeof v == 'number' && v > 100000000000) return new Date(v).toLocaleString();
  return String(v).replace(/&/g, '&amp;').replace(/</g, '&lt;');
}
/* Loads the rows of url (answer {data:[...]} or a bare list) into the tbody with id, one cell per field,
   plus the html that actions(row) gives. o: the parameters; o.pageInfo = [start, length] for paged calls. */
function loadTable(id, url, o, fields, actions) {
  o = o || {};
  var q = {};
  for (var k in o) q[k] = o[k];
  if (o.pageInfo) q.pageInfo = pageInfo(o.pageInfo[0], o.pageInfo[1]);
  postForm(url, q, function (r) {
    var rows = r && r.data !== undefined ? r.data : r, html = '';
    if (!(rows instanceof Array)) rows = [];
    for (var i = 0; i < rows.length; i++) {
      html += '<tr>';
      for (var j = 0; j < fields.length; j++) html += '<td>' + text(rows[i][fields[j]]) + '</td>';
      if (actions) html += '<td>' + actions(rows[i]) + '</td>';
      html += '</tr>';
    }
    document.getElementById(id).innerHTML = html;
    var total = document.getElementById(id + 'Total');
    if (total) total.innerHTML = r && r.iTotalRecords !== undefined ? r.iTotalRecords : rows.length;
  });
}
/* Asks, posts o to url and calls then with the answer. */
function remove(url, o, then) {
  if (confirm('确定删除？')) postForm(url, o, then);
}
/* Shows an answer in the element with id msg. */
function show(r) {
  var m = document.getElementById('msg');
  if (m) m.innerHTML = text(typeof r == 'object' ? JSON.stringify(r) : r);
}
