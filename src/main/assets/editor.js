// The note editor page. Native calls the default handler with {action, data} (NoteView.sendAction);
// the page reports to native with dsBridge.call('callNative', {action: event, data}) (DispatchRunnable).
(function () {
  var ta = document.getElementById('editor');
  var container = document.getElementById('container');
  var images = document.getElementById('images');
  var enabled = true;
  var ready = false;
  var savedRange = null; // saveRange / restoreRange
  var savedState = null; // saveState / restoreState
  var history = [];
  var index = 0;
  var lastKind = null;
  var lastTime = 0;
  var lastStates = {};
  var lastSelection = null;

  function send(action, data) {
    dsBridge.call('callNative', data === undefined ? { action: action } : { action: action, data: data });
  }

  // ---- text, selection and history ----

  function snapshot() {
    return { v: ta.value, s: ta.selectionStart, e: ta.selectionEnd };
  }

  function apply(state) {
    ta.value = state.v;
    ta.setSelectionRange(state.s, state.e);
  }

  function resetHistory() {
    history = [snapshot()];
    index = 0;
    lastKind = null;
  }

  // Records the text as it is now; typing within a second, or a streamed result, is one step.
  function record(kind) {
    if (history[index].v === ta.value) return;
    var now = Date.now();
    history.length = index + 1;
    if (index > 0 && kind === lastKind && (kind === 'ai' || (kind === 'type' && now - lastTime < 1000))) {
      history[index] = snapshot();
    } else {
      history.push(snapshot());
      index++;
    }
    lastKind = kind;
    lastTime = now;
  }

  // Replaces [start, end) with text and selects [selStart, selEnd] (default: the caret after text).
  function replace(start, end, text, selStart, selEnd) {
    var v = ta.value;
    ta.value = v.slice(0, start) + text + v.slice(end);
    if (selStart === undefined) selStart = start + text.length;
    ta.setSelectionRange(selStart, selEnd === undefined ? selStart : selEnd);
  }

  // A user's edit (or one asked for by native) is done: record it and tell native.
  function edited(kind, silent) {
    record(kind);
    changed();
    if (!silent) send('onContentChanged');
  }

  // Follows a change of the text: the area's height, the images, the toolbar state.
  function changed() {
    fit();
    showImages();
    sendStates();
  }

  function fit() {
    ta.style.height = 'auto';
    ta.style.height = ta.scrollHeight + 'px';
  }

  function showImages() {
    var re = /!\[[^\]]*\]\(([^)\s]+)\)/g;
    var m;
    var html = '';
    while ((m = re.exec(ta.value))) {
      var img = document.createElement('img');
      img.setAttribute('src', m[1]);
      html += img.outerHTML;
    }
    if (images.innerHTML !== html) images.innerHTML = html;
  }

  function insert(content) {
    ta.focus();
    replace(ta.selectionStart, ta.selectionEnd, content);
  }

  // ---- the toolbar ----

  // The lines the selection touches: [start, end) of the block and its lines.
  function lines() {
    var v = ta.value;
    var s = ta.selectionStart;
    var e = ta.selectionEnd;
    if (e > s && v.charAt(e - 1) === '\n') e--;
    var start = v.lastIndexOf('\n', s - 1) + 1;
    var end = v.indexOf('\n', e);
    if (end < 0) end = v.length;
    return { start: start, end: end, lines: v.slice(start, end).split('\n') };
  }

  // Rewrites each touched line with fn(line, i); a caret keeps its place in its line.
  function mapLines(fn) {
    var b = lines();
    var caret = ta.selectionStart === ta.selectionEnd;
    var offset = ta.selectionStart - b.start;
    var out = b.lines.map(fn);
    var text = out.join('\n');
    if (caret) {
      var pos = Math.max(0, offset + out[0].length - b.lines[0].length);
      replace(b.start, b.end, text, b.start + Math.min(pos, out[0].length));
    } else {
      replace(b.start, b.end, text, b.start, b.start + text.length);
    }
  }

  var HEADING = /^#{1,6} /;
  var LIST = /^(\s*)(- \[[ xX]\] |[-*+] |\d+\. )/;

  function heading(prefix) {
    var all = lines().lines.every(function (l) { return l.indexOf(prefix) === 0; });
    mapLines(function (l) {
      l = l.replace(HEADING, '');
      return all || !prefix ? l : prefix + l;
    });
  }

  function list(kind) {
    var all = lines().lines.every(function (l) { return listKind(l) === kind; });
    mapLines(function (l, i) {
      var m = LIST.exec(l);
      var indent = m ? m[1] : /^\s*/.exec(l)[0];
      var rest = l.slice(m ? m[0].length : indent.length);
      if (all) return indent + rest;
      var mark = kind === 'list' ? '- ' : kind === 'check' ? '- [ ] ' : (i + 1) + '. ';
      return indent + mark + rest;
    });
  }

  function listKind(line) {
    var m = LIST.exec(line);
    if (!m) return null;
    return m[2].charAt(0) === '-' && m[2].length > 2 ? 'check' : /\d/.test(m[2]) ? 'ordered-list' : 'list';
  }

  // Wraps the selection in mark, or unwraps it when it is wrapped already.
  function inline(mark) {
    var v = ta.value;
    var s = ta.selectionStart;
    var e = ta.selectionEnd;
    var n = mark.length;
    var sel = v.slice(s, e);
    if (sel.length >= 2 * n && sel.slice(0, n) === mark && sel.slice(-n) === mark) {
      replace(s, e, sel.slice(n, -n), s, e - 2 * n);
    } else if (v.slice(s - n, s) === mark && v.slice(e, e + n) === mark) {
      replace(s - n, e + n, sel, s - n, e - n);
    } else {
      replace(s, e, mark + sel + mark, s + n, e + n);
    }
  }

  // Puts the touched lines in a code block, or takes the fences of the block the caret is in away.
  function codeBlock() {
    var v = ta.value;
    var fences = fenceLines();
    var caret = ta.selectionStart;
    var open = -1;
    var close = -1;
    for (var i = 0; i < fences.length; i += 2) {
      if (fences[i] <= caret && (i + 1 >= fences.length || caret <= fences[i + 1] + 3)) {
        open = fences[i];
        close = i + 1 < fences.length ? fences[i + 1] : -1;
      }
    }
    if (open >= 0) {
      var openEnd = v.indexOf('\n', open);
      openEnd = openEnd < 0 ? v.length : openEnd + 1;
      if (close >= 0) {
        var closeEnd = v.indexOf('\n', close);
        if (closeEnd < 0) closeEnd = v.length;
        var from = close > 0 && v.charAt(close - 1) === '\n' ? close - 1 : close;
        ta.value = v.slice(0, from) + v.slice(closeEnd);
      }
      ta.value = ta.value.slice(0, open) + ta.value.slice(openEnd);
      var pos = Math.max(open, caret - (openEnd - open));
      ta.setSelectionRange(pos, pos);
      return;
    }
    var b = lines();
    var text = b.lines.join('\n');
    replace(b.start, b.end, '```\n' + text + '\n```', ta.selectionStart + 4, ta.selectionEnd + 4);
  }

  // Offsets of the lines that are code fences (```), in order.
  function fenceLines() {
    var out = [];
    var re = /^```/gm;
    var m;
    while ((m = re.exec(ta.value))) out.push(m.index);
    return out;
  }

  function inCodeBlock() {
    var caret = ta.selectionStart;
    return fenceLines().filter(function (f) { return f < caret; }).length % 2 === 1;
  }

  function link() {
    var s = ta.selectionStart;
    var e = ta.selectionEnd;
    var sel = ta.value.slice(s, e);
    if (sel) replace(s, e, '[' + sel + ']()', s + sel.length + 3);
    else replace(s, e, '[]()', s + 1);
  }

  function indent(add) {
    mapLines(function (l) {
      return add ? '    ' + l : l.replace(/^( {1,4}|\t)/, '');
    });
  }

  function undo() {
    if (index > 0) {
      index--;
      lastKind = null;
      apply(history[index]);
      changed();
      send('onContentChanged');
    }
  }

  function redo() {
    if (index < history.length - 1) {
      index++;
      lastKind = null;
      apply(history[index]);
      changed();
      send('onContentChanged');
    }
  }

  var TOOLBAR = {
    h1: function () { heading('# '); },
    h3: function () { heading('### '); },
    h6: function () { heading('###### '); },
    paragraph: function () { heading(''); },
    bold: function () { inline('**'); },
    italic: function () { inline('_'); },
    strike: function () { inline('~~'); },
    'inline-code': function () { inline('`'); },
    list: function () { list('list'); },
    'ordered-list': function () { list('ordered-list'); },
    check: function () { list('check'); },
    indent: function () { indent(true); },
    outdent: function () { indent(false); },
    code: codeBlock,
    link: link
  };

  function clickToolbarItem(name) {
    if (name === 'undo') return undo();
    if (name === 'redo') return redo();
    if (!enabled || !TOOLBAR[name]) return;
    ta.focus();
    TOOLBAR[name]();
    edited('cmd');
  }

  // The marks around the caret: an odd count of a mark before it on its line means it is inside.
  function insideMark(mark) {
    var v = ta.value;
    var s = ta.selectionStart;
    var before = v.slice(v.lastIndexOf('\n', s - 1) + 1, s);
    if (mark === '_' || mark === '`') before = before.replace(mark === '_' ? /__/g : /```/g, '');
    if (mark === '**') before = before.replace(/\*\*\*/g, '**');
    return before.split(mark).length % 2 === 0;
  }

  function states() {
    var line = lines().lines[0];
    var h = /^(#{1,6}) /.exec(line);
    var level = h ? h[1].length : 0;
    var kind = listKind(line);
    var code = inCodeBlock();
    var active = {
      h1: level === 1, h3: level === 3, h6: level === 6, paragraph: level === 0,
      bold: insideMark('**'), italic: insideMark('_'), strike: insideMark('~~'),
      'inline-code': !code && insideMark('`'), code: code,
      list: kind === 'list', 'ordered-list': kind === 'ordered-list', check: kind === 'check'
    };
    var out = {};
    Object.keys(TOOLBAR).forEach(function (name) {
      out[name] = { isDisabled: !enabled, isActive: !!active[name] };
    });
    out.undo = { isDisabled: !enabled || index === 0, isActive: false };
    out.redo = { isDisabled: !enabled || index >= history.length - 1, isActive: false };
    return out;
  }

  // Sends onToolbarStateChanged for each item whose state changed.
  function sendStates() {
    var now = states();
    Object.keys(now).forEach(function (name) {
      var st = now[name];
      var last = lastStates[name];
      if (!last || last.isDisabled !== st.isDisabled || last.isActive !== st.isActive) {
        lastStates[name] = st;
        send('onToolbarStateChanged', { itemName: name, isDisabled: st.isDisabled, isActive: st.isActive });
      }
    });
  }

  // ---- where the caret is (css px = dp, from the top left of the view) ----

  function cursorPosition() {
    var mirror = document.createElement('div');
    var style = getComputedStyle(ta);
    ['font', 'lineHeight', 'padding', 'width', 'boxSizing', 'whiteSpace', 'wordWrap', 'letterSpacing']
      .forEach(function (p) { mirror.style[p] = style[p]; });
    var rect = ta.getBoundingClientRect();
    mirror.style.position = 'absolute';
    mirror.style.visibility = 'hidden';
    mirror.style.left = rect.left + window.scrollX + 'px';
    mirror.style.top = rect.top + window.scrollY + 'px';
    mirror.textContent = ta.value.slice(0, ta.selectionEnd);
    var mark = document.createElement('span');
    mark.textContent = '\u200b';
    mirror.appendChild(mark);
    document.body.appendChild(mirror);
    var r = mark.getBoundingClientRect();
    document.body.removeChild(mirror);
    return { left: r.left, top: r.top };
  }

  function selectWord() {
    var v = ta.value;
    var stop = /[\s.,;:!?()[\]{}"'`*_~#<>，。；：！？、（）【】《》“”‘’]/;
    var s = ta.selectionStart;
    var e = ta.selectionEnd;
    while (s > 0 && !stop.test(v.charAt(s - 1))) s--;
    while (e < v.length && !stop.test(v.charAt(e))) e++;
    ta.focus();
    ta.setSelectionRange(s, e);
    selectionChanged();
  }

  function selectionChanged() {
    var s = ta.selectionStart;
    var e = ta.selectionEnd;
    if (lastSelection && lastSelection.s === s && lastSelection.e === e) return;
    var wasSelected = lastSelection && lastSelection.s !== lastSelection.e;
    lastSelection = { s: s, e: e };
    sendStates();
    if (wasSelected || s !== e) send('onSelectionChanged', { isSelected: s !== e });
  }

  // ---- native calls ----

  var ACTIONS = {
    setContent: function (d) {
      ta.value = d.content || '';
      ta.setSelectionRange(0, 0);
      resetHistory();
      changed();
      if (!ready) {
        ready = true;
        send('onEditorReady');
      }
    },
    setEnable: function (d) {
      enabled = !!d.isEnable;
      ta.readOnly = !enabled;
      sendStates();
    },
    setZoom: function (d) {
      ta.style.fontSize = 16 * d.zoom + 'px';
      fit();
    },
    setPaddingBottom: function (d) {
      images.style.paddingBottom = d.size + 'px';
    },
    setContainerPaddingBottom: function (d) {
      container.style.paddingBottom = d.size + 'px';
    },
    clickToolbarItem: function (d) {
      clickToolbarItem(d.itemName);
    },
    saveRange: function () {
      savedRange = { s: ta.selectionStart, e: ta.selectionEnd };
    },
    restoreRange: function () {
      if (savedRange) ta.setSelectionRange(savedRange.s, savedRange.e);
    },
    selectWord: selectWord,
    paste: function (d) {
      insert(d.content || '');
      edited('cmd');
    },
    setRangeCard: function (d) {
      insert(d.content || '');
      edited('cmd');
    },
    insertContent: function (d) {
      insert(d.content || '');
      edited('cmd', true);
    },
    insertContentAfterCursor: function (d) {
      ta.focus();
      var e = ta.selectionEnd;
      replace(e, e, d.content || '');
      edited('cmd', true);
    },
    saveState: function () {
      savedState = snapshot();
    },
    restoreState: function () {
      if (!savedState) return;
      apply(savedState);
      edited('cmd', true);
    },
    restoreStateAndInsertContent: function (d) {
      if (!savedState) savedState = snapshot();
      apply(savedState);
      replace(savedState.s, savedState.e, d.content || '');
      edited('ai', true);
    },
    getSelectedContent: function () {
      return { selectedContent: ta.value.slice(ta.selectionStart, ta.selectionEnd) };
    },
    getMarkdown: function () {
      return { markdown: ta.value };
    },
    getCursorPosition: cursorPosition
  };

  dsBridge.register('', function (call) {
    var action = ACTIONS[call && call.action];
    if (!action) throw new Error('unknown action ' + (call && call.action));
    var result = action(call.data || {});
    return result === undefined ? {} : result;
  });

  // ---- the user ----

  ta.addEventListener('input', function () {
    if (!enabled) return;
    edited('type');
    selectionChanged();
  });
  ta.addEventListener('focus', function () { send('onEditorFocused'); });
  ta.addEventListener('blur', function () { send('onFocusLost'); });
  ['select', 'keyup', 'mouseup', 'touchend'].forEach(function (type) {
    ta.addEventListener(type, selectionChanged);
  });
  document.addEventListener('selectionchange', selectionChanged);
  // A tap under the text puts the caret at its end.
  container.addEventListener('click', function (event) {
    if (event.target === ta || !enabled) return;
    ta.focus();
    ta.setSelectionRange(ta.value.length, ta.value.length);
  });

  resetHistory();
  send('onPageReady');
})();
